/*
 * Keeps the purchase being checked and its BillingPurchaseResult across suspensions of
 * BillingClientMapper.verifyPurchase and re-enters that method on resumption.
 */
package billing;

import com.android.billingclient.api.Purchase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.support.BillingClientMapper;

/* Suspension state of BillingClientMapper's purchase verification. */
public final class VerifyPurchaseContinuation extends ContinuationImpl {
    public Object data;
    public Purchase purchase;
    public BillingClientMapper.BillingPurchaseResult result;
    public int state;
    public final BillingClientMapper this$0;

    public VerifyPurchaseContinuation(BillingClientMapper billingClientMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = billingClientMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Sets the sign bit of state and keeps its lower bits, then calls verifyPurchase with null
        // arguments and this object; unlike the buy or restore continuations, the return is not
        // wrapped in Result.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.verifyPurchase(null, null, this);
    }
}
