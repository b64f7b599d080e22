package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult
import li.yapp.sdk.core.extension.filterNotNullValues
import li.yapp.sdk.core.support.BillingClientMapper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Queries both in-app and subscription purchases concurrently.
 *
 * Returns a map of product type to [PurchasesResult]. Only non-null results are included.
 */
class QueryAllPurchases(
    private val mapper: BillingClientMapper,
) {

    /**
     * Both queries run concurrently; coroutineScope waits for both and cancels the other if one
     * throws.
     */
    suspend operator fun invoke(): Map<String, PurchasesResult?> = coroutineScope {
        val inApp = async { InAppPurchaseQuery(mapper)() }
        val subs = async { SubscriptionPurchaseQuery(mapper)() }

        mapOf(
            BillingClient.ProductType.INAPP to inApp.await(),
            BillingClient.ProductType.SUBS to subs.await(),
        ).filterNotNullValues()
    }
}
