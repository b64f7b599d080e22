/*
 * Holds the resume state of a suspending call to CheckinUseCase.checkin_BWLJW6A, and on resumption
 * calls that method again with itself as the continuation.
 */
package app.shop2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;

public final class CheckinContinuation extends ContinuationImpl {
    public final CheckinUseCase useCase;
    public Object result;
    public int label;
    public CheckinContinuation(CheckinUseCase checkinUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = checkinUseCase;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks this continuation as being resumed.
        label |= Integer.MIN_VALUE;
        // The call is made again with a null first argument and both numeric arguments set to 0.0.
        Object checkin = useCase.checkin_BWLJW6A(null, 0.0d, 0.0d, this);
        if (checkin == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return checkin;
        }
        // Only a completed value is wrapped in kotlin.Result; the suspended marker is returned as
        // is.
        return new Result(checkin);
    }
}
