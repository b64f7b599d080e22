package billing;

import li.yapp.sdk.core.support.BillingClientMapper;

/* Suspension state of BillingClientMapper's purchased product id lookup. */
public final class PurchasedIdsContinuation extends Q9.c_2 {
    public Object result;
    public int state;
    public final BillingClientMapper this$0;

    public PurchasedIdsContinuation(BillingClientMapper billingClientMapper, O9.e_2 continuation) {
        super(continuation);
        this.this$0 = billingClientMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging the resume with the sign bit lets the lookup continue from where it suspended.
        this.state |= Integer.MIN_VALUE;
        // The mapper is passed explicitly because the lookup is reached through a static accessor.
        return BillingClientMapper.access$getPurchasedProductIds(this.this$0, this);
    }
}
