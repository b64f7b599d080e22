/*
 * Holds a fixed key and value as a serializable map entry, and both fields are final.
 */
package app.encoding;

import java.io.Serializable;

/*
 * Immutable key/value entry; setValue is not supported.
 */
public final class KeyValueEntry extends AbstractMapEntry implements Serializable {

    public final Object key;
    public final Object value;

    public KeyValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /**
     * Always throws, since the value field is final and cannot be reassigned.
     */
    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
