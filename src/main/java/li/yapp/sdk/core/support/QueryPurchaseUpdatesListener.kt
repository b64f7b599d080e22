/*
 * Turns a purchase update into the outcome of a suspended purchase call. On OK it looks for the
 * purchase whose first product ID equals purchaseToken; a missing purchase, or one not in the
 * PURCHASED state, fails with the localized error. An unacknowledged purchase is acknowledged, and
 * BillingPurchaseListener then finishes the continuation. An already acknowledged purchase, or
 * ITEM_ALREADY_OWNED, resumes with an OK result. Every other result type fails.
 */
package li.yapp.sdk.core.support

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import li.yapp.sdk.R
import li.yapp.sdk.core.support.BillingClientMapper.BillingClientException
import li.yapp.sdk.core.support.BillingClientMapper.BillingClientResultType

/**
 * 購入完了通知Listener
 */
class QueryPurchaseUpdatesListener(
        private val mapper: BillingClientMapper,
        /** 照合する商品ID（購入情報の先頭の商品IDと比較） */
        private val purchaseToken: String,
        /** 既存購入情報  */
        private val productDetailsList: List<ProductDetails>,
        private val continuation: Continuation<BillingClientMapper.BillingPurchaseResult>
) : BillingClientMapper.BillingUpdatesListener {

    override fun onPurchaseUpdated(result: BillingClientResultType, purchases: List<Purchase>?) {
        // The message is read once, so every failure branch and BillingPurchaseListener report the
        // same text.
        val purchseError = mapper.context.getString(R.string.in_app_billing_purchase_error_message)
        when (result) {
            BillingClientResultType.OK -> {
                var purchase: Purchase? = null
                // Only the first match is taken. A null purchases list leaves purchase null, which
                // leads to the error below.
                purchases?.find { purchaseItem ->
                    purchaseToken == purchaseItem.products.firstOrNull()
                }?.also {
                    purchase = it
                }
                // For example, a purchase in the PENDING state fails here even though its product
                // matched.
                if (purchase == null || (purchase!!.purchaseState != Purchase.PurchaseState.PURCHASED)) {
                    // 期待した購入情報ではない or 状態が保留中の場合、エラーとする
                    continuation.resumeWithException(BillingClientException(purchseError))
                    return
                }
                purchase?.let {
                    if (!it.isAcknowledged) {
                        // The matched purchase's own token is what the acknowledge request is
                        // built from.
                        val developerPayload = it.purchaseToken
                        try {
                            // The continuation is handed over to this listener, so nothing here
                            // resumes it after acknowledgePurchase returns. The listener gets the
                            // whole purchases list, not just the matched purchase.
                            val updateListener = BillingPurchaseListener(continuation, purchases, productDetailsList, purchseError)
                            // 購入の認証処理をする
                            mapper.billingClient().acknowledgePurchase(
                                AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(developerPayload)
                                    .build(),
                                updateListener
                            )
                        } catch (e: IllegalStateException) {
                            // An IllegalStateException raised while requesting the acknowledgement
                            // becomes the same purchase error.
                            continuation.resumeWithException(BillingClientException(purchseError))
                        }
                    } else {
                        // 認証済みであれば通常完了扱い
                        continuation.resumeWith(
                            Result.success(
                                BillingClientMapper.BillingPurchaseResult(
                                    BillingClientResultType.OK,
                                    purchases,
                                    productDetailsList
                                )
                            )
                        )
                    }
                }
            }
            // The result type is rewritten to OK and purchases are passed on as given, possibly
            // null.
            BillingClientResultType.ITEM_ALREADY_OWNED -> {
                // 購入済みの場合、正常扱い
                continuation.resumeWith(
                    Result.success(
                        BillingClientMapper.BillingPurchaseResult(
                            BillingClientResultType.OK,
                            purchases,
                            productDetailsList
                        )
                    )
                )
            }
            else -> {
                // Any other result type is reported as a BillingClientException with the purchase
                // error message.
                continuation.resumeWithException(BillingClientException(purchseError))
            }
        }
    }
}
