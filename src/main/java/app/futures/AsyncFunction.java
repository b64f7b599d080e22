/*
 * Maps an input value to a ListenableFuture that will hold the output.
 */
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture apply(Object obj);
}
