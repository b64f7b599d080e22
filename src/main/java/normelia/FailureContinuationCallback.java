package normelia;

import app.encoding.F5_2;

import kotlin.coroutines.Continuation;

/**
 * Failure listener that resumes the waiting coroutine.
 */
public final class FailureContinuationCallback implements y6.e_2 {

    public final int switchId;
    public final Continuation continuation;


    public FailureContinuationCallback(int id, O9.l_2 continuation) {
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
                    // In mode 0 the exception is wrapped as a failure result; every other mode
                    // ignores the exception and resumes with false.
                    K9.i_2 failure = F5_2.a(e);
                    continuation.resumeWith(new K9.j_2(failure));
                    return;
                }
            default:
                continuation.resumeWith(Boolean.FALSE);
                return;
        }
    }
}
