/*
 * Bridges a failure callback into a suspended coroutine. On d, selector 0 resumes the continuation
 * with the exception as a failure, so it is thrown where the coroutine suspended, and any other
 * selector resumes with false and drops the exception.
 */
package normelia;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class FailureContinuationCallback implements y6.e_2 {

    public final int switchId;
    public final Continuation continuation;


    /**
     * A SafeContinuation accepts one resume, so a second call to d on the same callback throws
     * IllegalStateException.
     */
    public FailureContinuationCallback(int id, SafeContinuation continuation) {
        this.switchId = id;
        this.continuation = continuation;
    }

    @Override
    public final void d(Exception e) {
        int id = this.switchId;
        Continuation continuation = this.continuation;
        switch (id) {
            case 0:
                {
                    Object failure = ResultKt.createFailure(e);
                    continuation.resumeWith(failure);
                    return;
                }
            default:
                continuation.resumeWith(Boolean.FALSE);
                return;
        }
    }
}
