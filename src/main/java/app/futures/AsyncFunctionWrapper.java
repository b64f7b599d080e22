/*
 * Adapts a synchronous Function to AsyncFunction by applying it at once and wrapping its value in
 * an already completed future.
 */
package app.futures;

import app.functions.Function;

import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncFunctionWrapper implements AsyncFunction {
    public final Function function;

    public AsyncFunctionWrapper(Function function) {
        this.function = function;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // An exception thrown by the function escapes from apply; it is not turned into a failed
        // future.
        return Futures.immediateFuture(this.function.apply(obj));
    }
}
