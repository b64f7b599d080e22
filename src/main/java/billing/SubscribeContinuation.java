/*
 * Keeps the activity, product id and mapper of subscribe_0E7RQCE across suspensions and resumes
 * that call from invokeSuspend.
 */
package billing;

import android.app.Activity;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.support.BillingClientMapper;

/* Suspension state of BillingClientMapper.subscribe; a finished call is wrapped as a result. */
public final class SubscribeContinuation extends ContinuationImpl {
    public Activity activity;
    public Object result;
    public BillingClientMapper savedMapper;
    public String productId;
    public int state;
    public final BillingClientMapper this$0;

    public SubscribeContinuation(BillingClientMapper billingClientMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = billingClientMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits, then re-enters subscribe_0E7RQCE
        // with null arguments and this object as the continuation.
        this.state |= Integer.MIN_VALUE;
        Object outcome = this.this$0.subscribe_0E7RQCE(null, null, this);
        // The suspension marker is returned unchanged so suspension propagates upward; any
        // finished value is wrapped in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
