package billing;

import android.app.Activity;

import li.yapp.sdk.core.support.BillingClientMapper;

/* Suspension state of BillingClientMapper.subscribe; a finished call is wrapped as a result. */
public final class SubscribeContinuation extends Q9.c_2 {
    public Activity activity;
    public Object result;
    public BillingClientMapper savedMapper;
    public String productId;
    public int state;
    public final BillingClientMapper this$0;

    public SubscribeContinuation(BillingClientMapper billingClientMapper, O9.e_2 continuation) {
        super(continuation);
        this.this$0 = billingClientMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume so subscribe_0E7RQCE continues from the saved state.
        this.state |= Integer.MIN_VALUE;
        // The nulls are ignored on resume; activity and productId are read from these fields.
        Object outcome = this.this$0.subscribe_0E7RQCE(null, null, this);
        // Return suspension as is; wrap only a finished result.
        if (outcome == P9.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new K9.j_2(outcome);
    }
}
