/*
 * A future completed with a fixed value, which may be null. get returns the value at once, and
 * toString reports SUCCESS together with the result.
 */
package app.futures;

public final class SucceededFuture extends AbstractFuture {
    /**
     * A shared instance for null results, handed out by Futures.immediateFuture.
     */
    public static final SucceededFuture SUCCESSFUL_NULL = new SucceededFuture(null);
    public final Object value;

    public SucceededFuture(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final String toString() {
        return super.toString() + "[status=SUCCESS, result=[" + this.value + "]]";
    }
}
