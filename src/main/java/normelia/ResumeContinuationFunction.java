/*
 * Resumes a suspended coroutine from a one-argument callback, and switchId chooses how. 0 resumes
 * with true whatever the argument, 1 passes the argument on as a Location, and any other value
 * resumes with true only when the argument's X is 0.
 */
package normelia;

import android.location.Location;
import kotlin.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResumeContinuationFunction extends Lambda implements Function1 {

    public final int switchId;
    public final Continuation continuation;


    public ResumeContinuationFunction(int flags, Continuation continuation) {
        super(1);
        this.switchId = flags;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int id = this.switchId;
        Continuation continuation = this.continuation;
        switch (id) {
            case 0:
                {
                    m6.i_2 it = (m6.i_2) obj;
                    continuation.resumeWith(new Result(Boolean.TRUE));
                    return unit;
                }
            case 1:
                continuation.resumeWith((Location) obj);
                return unit;
            default:
                // When X is non-zero nothing resumes the continuation on this path, so the
                // coroutine stays suspended unless another path resumes it.
                if (((O5.e_2) obj).X == 0) {
                    continuation.resumeWith(Boolean.TRUE);
                }
                return unit;
        }
    }
}
