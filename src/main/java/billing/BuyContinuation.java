/*
 * Keeps the activity, product id and mapper of buy_0E7RQCE across suspensions and resumes that
 * call from invokeSuspend.
 */
package billing;

import android.app.Activity;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.support.BillingClientMapper;

/* Suspension state of BillingClientMapper.buy; a finished call is wrapped as a result. */
public final class BuyContinuation extends ContinuationImpl {
    public Activity activity;
    public Object data;
    public BillingClientMapper mapper;
    public String productId;
    public int label;
    public final BillingClientMapper this$0;

    public BuyContinuation(BillingClientMapper billingClientMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = billingClientMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Sets the sign bit of label and keeps its lower bits, then re-enters buy_0E7RQCE with
        // null arguments and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.buy_0E7RQCE(null, null, this);
        // The suspension marker is returned unchanged so the caller suspends too; any finished
        // value is wrapped in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
