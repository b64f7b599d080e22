/*
 * Axis wrapping an int; ScrollDefaults uses 1 for horizontal and 2 for vertical.
 */
package scrolling;

public final class ScrollAxis implements Axis {
    public final int value;

    public ScrollAxis(int value) {
        this.value = value;
    }
}
