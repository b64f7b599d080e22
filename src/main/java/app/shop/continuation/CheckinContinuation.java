/*
 * Carries the resume state for the check-in repository's checkin suspend call; on each resumption
 * it records the delivered value and calls checkin again with itself, alongside a repository saved
 * in savedRepository.
 */
package app.shop.continuation;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.shop.data.CheckinRepository;

public final class CheckinContinuation extends ContinuationImpl {
    public int label;
    public CheckinRepository savedRepository;
    public Object result;
    public final CheckinRepository this$0;

    public CheckinContinuation(CheckinRepository checkinRepository, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = checkinRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adding the sign bit keeps the step number, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // All three data arguments are null, so checkin relies on this object's fields after
        // suspending.
        Object checkinBWLJW6A = this.this$0.checkin_BWLJW6A(null, null, null, this);
        return checkinBWLJW6A == CoroutineSingletons.COROUTINE_SUSPENDED ? checkinBWLJW6A : new Result(checkinBWLJW6A);
    }
}
