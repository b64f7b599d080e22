/*
 * A ScrollConsumer whose consume method ignores every delta it receives.
 */
package scrolling;

public final class NoOpScrollConsumer implements ScrollConsumer {
    @Override
    public final void consume(float delta) {
    }
}
