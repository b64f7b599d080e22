/*
 * The single shared ScrollDelta instance, which carries no delta value.
 */
package scrolling;

public final class NoScrollDelta extends ScrollDelta {
    public static final NoScrollDelta INSTANCE = new NoScrollDelta();
}
