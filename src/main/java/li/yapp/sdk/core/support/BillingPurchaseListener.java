/*
 * Connects a Play Billing acknowledgement callback to a suspended Kotlin coroutine. The listener
 * is built with the continuation to resume and with the purchases, products and error text. When
 * onAcknowledgePurchaseResponse is called, it resumes that continuation with either a result or a
 * failure.
 */
package li.yapp.sdk.core.support;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillingPurchaseListener implements AcknowledgePurchaseResponseListener {
    public final Continuation continuation;

    public final List products;

    public final String errorMessage;

    public final List purchases;

    public BillingPurchaseListener(Continuation continuation, List purchases, List products, String errorMessage) {
        this.continuation = continuation;
        this.purchases = purchases;
        this.products = products;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Code 0 is the billing library's OK response; any other code takes the failure path.
        if (billingResult.getResponseCode() == 0) {
            Continuation continuation = this.continuation;
            BillingClientMapper.BillingClientResultType billingClientResultType = BillingClientMapper.BillingClientResultType.OK;
            List list = this.purchases;
            // Resumes with an OK BillingPurchaseResult that carries the stored purchases and
            // products, in that order.
            continuation.resumeWith(new BillingClientMapper.BillingPurchaseResult(billingClientResultType, list, this.products));
            return;
        }
        // Resumes with a failed Result, so the suspended caller throws a BillingClientException
        // that holds the stored message.
        this.continuation.resumeWith(ResultKt.createFailure(new BillingClientMapper.BillingClientException(this.errorMessage)));
    }
}
