package billing;

import li.yapp.sdk.core.support.BillingClientMapper;

/* Suspension state of BillingClientMapper's product query. */
public final class QueryProductsContinuation extends Q9.c_2 {
    public Object result;
    public int state;
    public final BillingClientMapper this$0;

    public QueryProductsContinuation(BillingClientMapper billingClientMapper, O9.e_2 continuation) {
        super(continuation);
        this.this$0 = billingClientMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, letting queryProducts continue from its stored state.
        this.state |= Integer.MIN_VALUE;
        // Both nulls are placeholders; the resumed call reads its state from this continuation.
        return this.this$0.queryProducts(null, null, this);
    }
}
