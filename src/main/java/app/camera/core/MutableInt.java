/*
 * Mutable holder for a single int value, which starts at zero.
 */
package app.camera.core;

import imaging.ValueHolder;

public final class MutableInt implements ValueHolder {
    public int value;
}
