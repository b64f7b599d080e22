/*
 * Fetches in-app product purchases from the billing client with a suspend query, returning null
 * instead of failing when getting or querying the client throws IllegalStateException.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import li.yapp.sdk.core.support.BillingClientMapper

/**
 * Queries in-app purchases.
 *
 * Returns null if the billing client is not in a usable state.
 */
class InAppPurchaseQuery(
    private val mapper: BillingClientMapper,
) {

    suspend operator fun invoke(): PurchasesResult? {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        // Only getBillingClient and the query sit inside the try, so the parameters are built
        // outside the catch.
        return try {
            val billingClient = mapper.getBillingClient()
            billingClient.queryPurchasesAsync(params)
        } catch (_: IllegalStateException) {
            // Other exception types still reach the caller.
            null
        }
    }
}
