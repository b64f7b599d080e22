/*
 * Callback that receives one float scroll delta per consume call.
 */
package scrolling;

public interface ScrollConsumer {
    void consume(float delta);
}
