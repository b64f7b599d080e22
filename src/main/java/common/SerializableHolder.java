/*
 * Holds one mutable value of any type in a Serializable box, printing it through String.valueOf.
 */
package common;

import java.io.Serializable;

public final class SerializableHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return java.lang.String.valueOf(value);
    }
}
