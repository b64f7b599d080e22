/*
 * Starts a subscription purchase through the billing manager with the redirect config, but only
 * when the context is an Activity; any other context is ignored.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig

internal suspend fun subscribeBilling(
    context: Context,
    billingManager: BillingManager,
    productId: String,
    redirectConfig: YLRedirectConfig
){
    when(context){
        is Activity -> {
            billingManager.doSubscribe(context, productId, redirectConfig)
        }
    }
}
