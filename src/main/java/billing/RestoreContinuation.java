/*
 * Keeps the product id and mapper of restore_gIAlu_s across suspensions and resumes that call from
 * invokeSuspend.
 */
package billing;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.support.BillingClientMapper;

/* Suspension state of BillingClientMapper.restore; a finished call is wrapped as a result. */
public final class RestoreContinuation extends ContinuationImpl {
    public Object data;
    public String productId;
    public BillingClientMapper savedMapper;
    public int state;
    public final BillingClientMapper this$0;

    public RestoreContinuation(BillingClientMapper billingClientMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = billingClientMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Sets the sign bit of state and keeps its lower bits, then re-enters restore_gIAlu_s with
        // a null argument and this object as the continuation.
        this.state |= Integer.MIN_VALUE;
        Object outcome = this.this$0.restore_gIAlu_s(null, this);
        // The suspension marker is returned unchanged so the caller suspends too; a finished value
        // is wrapped in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
