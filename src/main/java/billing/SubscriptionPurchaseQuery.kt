package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import li.yapp.sdk.core.support.BillingClientMapper

/**
 * Queries subscription purchases.
 *
 * Returns null if subscriptions are not supported on the current device
 * or if the billing client is not in a usable state.
 */
class SubscriptionPurchaseQuery(
    private val mapper: BillingClientMapper,
) {

    suspend operator fun invoke(): PurchasesResult? {
        // Checked before building params, so an unsupported device returns null without touching
        // the billing client.
        if (!mapper.areSubscriptionsSupported()) return null

        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        return try {
            val billingClient = mapper.getBillingClient()
            billingClient.queryPurchasesAsync(params)
        } catch (_: IllegalStateException) {
            null
        }
    }
}
