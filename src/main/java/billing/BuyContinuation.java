package billing;

import android.app.Activity;

import li.yapp.sdk.core.support.BillingClientMapper;

/* Suspension state of BillingClientMapper.buy; a finished call is wrapped as a result. */
public final class BuyContinuation extends Q9.c_2 {
    public Activity activity;
    public Object data;
    public BillingClientMapper mapper;
    public String productId;
    public int label;
    public final BillingClientMapper this$0;

    public BuyContinuation(BillingClientMapper billingClientMapper, O9.e_2 continuation) {
        super(continuation);
        this.this$0 = billingClientMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // The sign bit flags a resume, telling buy_0E7RQCE to pick up from the stored label rather
        // than begin a new purchase.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.buy_0E7RQCE(null, null, this);
        // A suspension marker must pass through untouched; only a finished value is wrapped.
        if (outcome == P9.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // The completed outcome is wrapped in a result holder before returning to the caller.
        return new K9.j_2(outcome);
    }
}
