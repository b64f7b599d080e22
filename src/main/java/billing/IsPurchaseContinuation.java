/*
 * Keeps the product id list and mapper of isPurchase_gIAlu_s across suspensions and resumes that
 * call from invokeSuspend.
 */
package billing;

import java.util.List;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.support.BillingClientMapper;

/* Suspension state of BillingClientMapper.isPurchase; a finished call is wrapped as a result. */
public final class IsPurchaseContinuation extends ContinuationImpl {
    public Object data;
    public BillingClientMapper mapper;
    public List productIdList;
    public int state;
    public final BillingClientMapper this$0;

    public IsPurchaseContinuation(BillingClientMapper billingClientMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = billingClientMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Sets the sign bit of state and keeps its lower bits, then calls isPurchase_gIAlu_s again
        // with a null list and this object as the continuation.
        this.state |= Integer.MIN_VALUE;
        Object outcome = this.this$0.isPurchase_gIAlu_s(null, this);
        // The suspension marker is returned unchanged so suspension propagates upward; any
        // finished value is wrapped in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
