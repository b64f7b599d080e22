/*
 * Starts an in-app purchase through the billing manager only when the context is an Activity; any
 * other context does nothing.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.presentation.BillingManager

internal suspend fun purchaseInApp(
    context: Context, billingManager: BillingManager, productId: String
){
    when(context){
        is Activity -> {
            billingManager.doInAppPurchase(context, productId)
        }
    }
}
