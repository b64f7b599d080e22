/*
 * Runs a purchase of one product through the billing use case, then redirects to the first launch
 * entry's URI or shows a not-purchased dialog on the dispatcher, depending on the outcome.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import app.billing.NotPurchaseDialogCoroutine
import app.billing.NotPurchaseDialogRetryCoroutine
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.support.BillingClientMapper

suspend fun BillingManager.billingPurchase(productId: String, activity: Activity) {

    val appLaunchInfoList = appLaunchInfoRepository.getAppLaunchInfoList()
    // With no launch entries the purchase is never attempted, since both success paths need the
    // first entry's launchUri.
    if (appLaunchInfoList.isEmpty()) {
        return
    }

    billingUseCase
        .buy(productId, activity)
        .onSuccess {
            logger.debug(TAG, it.toString())

            // A null result falls to else and shows the dialog; only OK sends a purchase event,
            // and only when product details exist.
            when (it?.result) {
                BillingClientMapper.BillingClientResultType.OK -> {

                    it.productDetails?.let {
                        sendPurchaseEvent(
                            activity,
                            productId,
                            it
                        )
                    }
                    YLRouter.redirectToFakeEntry(activity, appLaunchInfoList[0].launchUri)
                }
                BillingClientMapper.BillingClientResultType.ITEM_ALREADY_OWNED,
                BillingClientMapper.BillingClientResultType.ITEM_ACKNOWLEDGE -> {
                    YLRouter.redirectToFakeEntry(activity, appLaunchInfoList[0].launchUri)
                }
                else -> {
                    withContext(dispatcher, NotPurchaseDialogCoroutine(this@billingPurchase, activity))
                }
            }
        }
        .onFailure {
            // A failed buy shows the retry variant of the dialog instead.
            withContext(dispatcher, NotPurchaseDialogRetryCoroutine(this@billingPurchase, activity))
        }
}
