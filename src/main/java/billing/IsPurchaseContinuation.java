package billing;

import java.util.List;

import li.yapp.sdk.core.support.BillingClientMapper;

/* Suspension state of BillingClientMapper.isPurchase; a finished call is wrapped as a result. */
public final class IsPurchaseContinuation extends Q9.c_2 {
    public Object data;
    public BillingClientMapper mapper;
    public List productIdList;
    public int state;
    public final BillingClientMapper this$0;

    public IsPurchaseContinuation(BillingClientMapper billingClientMapper, O9.e_2 continuation) {
        super(continuation);
        this.this$0 = billingClientMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // The sign bit marks a resume, so isPurchase_gIAlu_s continues from the saved state.
        this.state |= Integer.MIN_VALUE;
        // The null argument is ignored on resume; the saved productIdList is used.
        Object outcome = this.this$0.isPurchase_gIAlu_s(null, this);
        // Suspension markers go back unchanged; any finished value gets wrapped.
        if (outcome == P9.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new K9.j_2(outcome);
    }
}
