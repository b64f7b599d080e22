/*
 * Starts a subscription purchase for the product and shows the subscription dialog matching the
 * result. With no next link in the app launch info, the billing flow is never launched and a
 * not-buy-content dialog appears instead. Dialogs run with billingManager.countdownTimer as their
 * coroutine context.
 */
package app.billing

import android.app.Activity
import kotlinx.coroutines.withContext
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.support.BillingClientMapper

suspend fun subscribePurchaseContinuation(
    billingManager: BillingManager,
    productId: String,
    activity: Activity,
    config: YLRedirectConfig
) {
    val appLaunchInfoList = billingManager.appLaunchInfoRepository.getAppLaunchInfoList()
    val nextLink = billingManager.getNextLink(appLaunchInfoList, productId)

    if (nextLink.isNotEmpty()) {

        // The activity is passed in for the purchase flow. getOrNull maps a failure to null, which
        // lands in the else branch. Preview apps still launch the flow but ignore its result.
        val result = billingManager.billingUseCase.subscribe(productId, activity).getOrNull()

        if ((activity.application as BaseApplication).isPreview) {
            // Preview apps skip the result check
            withContext(billingManager.countdownTimer) {
                app.billing.SubscriptionCompleteDialogCoroutine(activity, nextLink, billingManager, config)
            }
        } else {
            when (result?.result) {

                BillingClientMapper.BillingClientResultType.BUY_SUCCESS -> {
                    // The purchase event is sent only when product details were returned; the
                    // completion dialog shows either way.
                    result?.productDetails?.let {
                        billingManager.sendPurchaseEvent(activity, productId, it)
                    }
                    withContext(billingManager.countdownTimer) {
                        app.billing.SubscriptionCompleteDialogRetryCoroutine(activity, nextLink, billingManager, config)
                    }
                }
                BillingClientMapper.BillingClientResultType.BUY_ERROR_ALREADY_OWNED,
                BillingClientMapper.BillingClientResultType.BUY_ERROR_CANCELED -> {
                    withContext(billingManager.countdownTimer) {
                        app.billing.SubscriptionCompleteDialogAltCoroutine(activity, nextLink, billingManager, config)
                    }
                }
                else -> {
                    // Null results, failures and any other result type show the not-purchase
                    // dialog, which gets no next link.
                    withContext(billingManager.countdownTimer) {
                        app.billing.NotPurchaseDialogThirdCoroutine(billingManager, activity)
                    }
                }
            }
        }
    } else {
        // No next link for this product

        withContext(billingManager.countdownTimer) {
            app.billing.NotBuyContentDialogRetryCoroutine(billingManager, activity)
        }
    }
}
