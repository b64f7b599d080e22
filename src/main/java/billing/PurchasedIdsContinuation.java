/*
 * Carries the resumed value and state of the mapper's purchased product id lookup, which it
 * re-enters through the static access$getPurchasedProductIds bridge.
 */
package billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.support.BillingClientMapper;

/* Suspension state of BillingClientMapper's purchased product id lookup. */
public final class PurchasedIdsContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BillingClientMapper this$0;

    public PurchasedIdsContinuation(BillingClientMapper billingClientMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = billingClientMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits before the lookup gets this object
        // back; its return, marker or value, is passed on unwrapped.
        this.state |= Integer.MIN_VALUE;
        return BillingClientMapper.access$getPurchasedProductIds(this.this$0, this);
    }
}
