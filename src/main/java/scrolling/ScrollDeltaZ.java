/*
 * A ScrollDelta subtype that stores one long delta without changing it.
 */
package scrolling;

public final class ScrollDeltaZ extends ScrollDelta {
    public final long delta;

    public ScrollDeltaZ(long delta) {
        this.delta = delta;
    }
}
