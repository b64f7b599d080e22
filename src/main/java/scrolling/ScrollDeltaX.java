/*
 * A ScrollDelta carrying one long delta value, stored exactly as given.
 */
package scrolling;

public final class ScrollDeltaX extends ScrollDelta {
    public final long delta;

    public ScrollDeltaX(long delta) {
        this.delta = delta;
    }
}
