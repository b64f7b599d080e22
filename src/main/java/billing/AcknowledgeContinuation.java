/*
 * Holds the state of BillingClientMapper.acknowledge across suspensions and re-enters that method
 * when the coroutine resumes.
 */
package billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.support.BillingClientMapper;

/* Suspension state of BillingClientMapper's acknowledge step. */
public final class AcknowledgeContinuation extends ContinuationImpl {
    public Object data;
    public String productId;
    public BillingClientMapper.BillingPurchaseResult savedResult;
    public int state;
    public final BillingClientMapper this$0;

    public AcknowledgeContinuation(BillingClientMapper billingClientMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = billingClientMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Sets the sign bit of state and keeps its lower bits, then passes this object back as the
        // continuation; the argument goes in as null, so the saved fields carry the data.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.acknowledge(null, this);
    }
}
