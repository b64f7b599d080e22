/*
 * Runs the purchase, subscribe and restore billing flows through BillingUseCase and reacts to each
 * result on screen. Each flow calls the use case on the default dispatcher, then switches to the
 * main dispatcher to send an AppsFlyer purchase event, show a dialog, or both, depending on the
 * result type. Subscribe and restore also look up a follow-up launch URI whose billing product ID
 * matches, ignoring case. The completion dialog's positive button redirects to that URI through
 * YLRedirectConfig. needsDefaultResetIfNotPurchased forwards to the use case so ActivationManager
 * can decide on a reset to the default code.
 */
package li.yapp.sdk.core.presentation

import com.android.billingclient.api.ProductDetails
import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.domain.entity.AppLaunchInfo
import li.yapp.sdk.core.domain.usecase.BillingUseCase
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.support.BillingClientMapper
import li.yapp.sdk.di.DefaultDispatcher
import li.yapp.sdk.di.MainDispatcher
import li.yapp.sdk.support.YLAppsFlyer
import java.util.Locale

class BillingManager(
    private val billingUseCase: BillingUseCase,
    private val appLaunchInfoRepository: AppLaunchInfoRepository,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
) {
    /**
     * OK sends the purchase event with no dialog. Already owned or acknowledged shows the
     * not-buy-content dialog, and every other result does nothing.
     */
    suspend fun doInAppPurchase(
        activity: Activity,
        inAppId: String
    ){

        withContext(defaultDispatcher){
            // A failed call counts as an error result, like any result type not listed below.
            val result = billingUseCase.buy(inAppId, activity).getOrNull()
            // The dialogs and the event run on the main dispatcher, while the billing call stays
            // off it.
            withContext(mainDispatcher) {
                when (result?.resultType) {
                    BillingClientMapper.BillingClientResultType.OK ->
                        sendPurchaseEvent(activity, inAppId, result.productDetailsList.orEmpty())
                    BillingClientMapper.BillingClientResultType.ITEM_ALREADY_OWNED,
                    BillingClientMapper.BillingClientResultType.ITEM_ACKNOWLEDGE ->
                        showNotBuyContentDialog(activity)
                    else -> {}
                }
            }
        }
    }

    /**
     * OK sends the purchase event and then shows the completion dialog. Already owned or
     * acknowledged shows the completion dialog without an event, and every other result, including
     * a failed call, does nothing.
     */
    suspend fun doSubscribe(
        activity: Activity,
        subscriptionId: String,
        config: YLRedirectConfig
    ) {
        withContext(defaultDispatcher){
            val result = billingUseCase.subscribe(subscriptionId, activity).getOrNull()
            // Looked up before the result is checked, so the lookup also happens when subscribing
            // fails. The product ID is lowercased here to match getNextLink's comparison.
            val nextLink = getNextLink(
                appLaunchInfoRepository.getAppLaunchInfoList(),
                subscriptionId.lowercase(Locale.ROOT)
            )
            withContext(mainDispatcher) {
                when (result?.resultType) {
                    BillingClientMapper.BillingClientResultType.OK -> {
                        sendPurchaseEvent(activity, subscriptionId, result.productDetailsList.orEmpty())
                        showSubscriptionCompleteDialog(activity, nextLink, config)
                    }
                    BillingClientMapper.BillingClientResultType.ITEM_ALREADY_OWNED,
                    BillingClientMapper.BillingClientResultType.ITEM_ACKNOWLEDGE ->
                        showSubscriptionCompleteDialog(activity, nextLink, config)
                    else -> {}
                }
            }
        }
    }

    /**
     * Treats OK, already owned and acknowledged the same way, with no purchase event. Any other
     * result, or a failed call, shows the not-purchased dialog.
     */
    suspend fun doRestore(
        activity: Activity,
        restoreId: String,
        config: YLRedirectConfig
    ) {
        withContext(defaultDispatcher){
            val result = billingUseCase.restore(restoreId).getOrNull()
            val nextLink = getNextLink(
                appLaunchInfoRepository.getAppLaunchInfoList(),
                restoreId.lowercase(Locale.ROOT)
            )
            withContext(mainDispatcher) {
                when (result?.resultType) {
                    BillingClientMapper.BillingClientResultType.OK,
                    BillingClientMapper.BillingClientResultType.ITEM_ALREADY_OWNED,
                    BillingClientMapper.BillingClientResultType.ITEM_ACKNOWLEDGE ->
                        showRestoreCompleteDialog(activity, nextLink, config)
                    else -> showNotPurchaseDialog(activity)
                }
            }
        }
    }

    /**
     * Passes the use case's Result through unchanged, including failures.
     */
    suspend fun needsDefaultResetIfNotPurchased(activationCode:String): Result<Boolean> {
        return billingUseCase.needsDefaultResetIfNotPurchased(activationCode)
    }

    /**
     * Returns the first entry in list order with a non-empty launchUri and a matching lowercased
     * billingProductId, or an empty string when none matches. For example, productId premium
     * matches billingProductId PREMIUM. The caller must pass productId already lowercased.
     */
    private fun getNextLink(appLaunchInfoList: List<AppLaunchInfo>, productId: String): String {
        for (appLaunchInfo in appLaunchInfoList) {
            if (appLaunchInfo.launchUri.isEmpty()) {
                continue
            }
            if (productId == appLaunchInfo.billingProductId.lowercase(Locale.ROOT)) {
                return appLaunchInfo.launchUri
            }
        }
        return ""
    }

    /**
     * Sends one event for each product details entry that has a price. An entry with neither a
     * subscription price nor a one-time price is skipped.
     */
    private fun sendPurchaseEvent(context: Context, productId: String, productDetailsList: List<ProductDetails>) {
        for (productDetails in productDetailsList) {
            val oneTimePrice = productDetails.oneTimePurchaseOfferDetails?.formattedPrice
            // The first pricing phase of the first subscription offer wins over the one-time price.
            val subscriptionPrice = productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
            val price = subscriptionPrice ?: oneTimePrice
            if (price != null) {
                // The price is the store's formatted string, and the currency argument is always
                // the literal JPY.
                YLAppsFlyer.sendPurchaseEvent(context, price, productId, "JPY", productDetails.name)
            }
        }
    }

    private fun showNotBuyContentDialog(context: Context) {
        context.showConfirmMessageDialog(
            R.string.in_app_billing_not_buy_content_dialog_title,
            R.string.in_app_billing_not_buy_content_dialog_body,
        )
    }

    private fun showNotPurchaseDialog(context: Context) {
        context.showConfirmMessageDialog(
            R.string.in_app_billing_not_purchase_dialog_title,
            R.string.in_app_billing_not_purchase_dialog_body,
        )
    }

    /**
     * The redirect uses nextLink as the fake entry, and nextLink is an empty string when
     * getNextLink found no match.
     */
    private fun showRestoreCompleteDialog(context: Context, nextLink: String, config: YLRedirectConfig) {
        context.showConfirmMessageDialog(
            R.string.in_app_billing_restore_complete_dialog_title,
            R.string.in_app_billing_restore_complete_dialog_body,
            positiveButtonListener = { config.newBuilder().fakeEntry(nextLink).redirect() },
        )
    }

    /**
     * Shown both for a new subscription and for one the store reports as already owned or
     * acknowledged, with the same redirect as the restore dialog.
     */
    private fun showSubscriptionCompleteDialog(context: Context, nextLink: String, config: YLRedirectConfig) {
        context.showConfirmMessageDialog(
            R.string.in_app_billing_subscribe_complete_dialog_title,
            R.string.in_app_billing_subscribe_complete_dialog_body,
            positiveButtonListener = { config.newBuilder().fakeEntry(nextLink).redirect() },
        )
    }

    companion object {
        private val TAG = BillingManager::class.java.simpleName
    }
}
