/*
 * A ScrollDelta variant holding a single long delta, kept as passed in.
 */
package scrolling;

public final class ScrollDeltaY extends ScrollDelta {
    public final long delta;

    public ScrollDeltaY(long delta) {
        this.delta = delta;
    }
}
