/*
 * Receives a future's outcome: the value on success or the Throwable on failure.
 */
package app.futures;

public interface FutureCallback {
    void onFailure(Throwable th);
    void onSuccess(Object obj);
}
