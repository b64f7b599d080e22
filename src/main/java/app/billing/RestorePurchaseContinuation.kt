/*
 * Restores a purchase and shows the follow-up dialog for the outcome. The product's next link is
 * looked up from the app launch info first. With no link, restore is never attempted and a
 * not-buy-content dialog is shown. Every dialog runs with billingManager.countdownTimer as its
 * coroutine context.
 */
package app.billing

import android.app.Activity
import kotlinx.coroutines.withContext
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.support.BillingClientMapper

suspend fun restorePurchaseContinuation(
    billingManager: BillingManager,
    productId: String,
    activity: Activity,
    config: YLRedirectConfig
) {
    val appLaunchInfoList = billingManager.appLaunchInfoRepository.getAppLaunchInfoList()
    val nextLink = billingManager.getNextLink(appLaunchInfoList, productId)

    if (nextLink.isNotEmpty()) {
        // getOrNull turns a failed restore into null, which falls to the else branch below; in
        // preview the restore still runs but its result is unused.
        val result = billingManager.billingUseCase.restore(productId).getOrNull()
        if ((activity.application as BaseApplication).isPreview) {
            // Preview apps skip the result check
           withContext(billingManager.countdownTimer) {
               app.billing.RestoreCompleteDialogCoroutine(activity, nextLink, billingManager, config)
           }

        } else {
            when (result?.result) {

                // Only a success sends the purchase event, and only when product details came
                // back.
                BillingClientMapper.BillingClientResultType.BUY_SUCCESS -> {
                    result?.productDetails?.let {
                        billingManager.sendPurchaseEvent(activity, productId, it)
                    }
                    withContext(billingManager.countdownTimer) {
                        app.billing.RestoreCompleteDialogRetryCoroutine(activity, nextLink, billingManager, config)
                    }
                }
                // Already owned and canceled share the alternate completion dialog, which still
                // receives the next link.
                BillingClientMapper.BillingClientResultType.BUY_ERROR_ALREADY_OWNED,
                BillingClientMapper.BillingClientResultType.BUY_ERROR_CANCELED -> {
                    withContext(billingManager.countdownTimer) {
                        app.billing.RestoreCompleteDialogAltCoroutine(activity, nextLink, billingManager, config)
                    }
                }
                else -> {
                    withContext(billingManager.countdownTimer) {
                        app.billing.NotPurchaseDialogAltCoroutine(billingManager, activity)
                    }
                }
            }
        }
    } else {
        // No next link for this product

        withContext(billingManager.countdownTimer) {
            app.billing.NotBuyContentDialogCoroutine(billingManager, activity)
        }
    }
}
