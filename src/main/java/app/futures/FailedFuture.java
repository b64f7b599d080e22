/*
 * A future that has already failed: get throws ExecutionException wrapping the stored exception,
 * and toString reports FAILURE together with the cause.
 */
package app.futures;

import java.util.concurrent.ExecutionException;

public class FailedFuture extends AbstractFuture {
    public final Throwable exception;

    public FailedFuture(Exception exc) {
        this.exception = exc;
    }

    @Override
    public final Object get() throws ExecutionException {
        throw new ExecutionException(this.exception);
    }

    @Override
    public final String toString() {
        return super.toString() + "[status=FAILURE, cause=[" + this.exception + "]]";
    }
}
