package li.yapp.sdk.core.support

import android.app.Activity
import android.content.Context
import billing.QueryAllPurchases
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.AppLaunchInfo

/**
 * Google Play Billing for the app's purchase links: buy an in-app product, subscribe, restore, and
 * check whether a launch link's product is owned. Every call connects the billing client first;
 * when the billing service is not available the call fails with [BillingClientException] (or an
 * IllegalStateException from the queries), so the callers' "not purchased" path runs; [isPurchase]
 * answers "not owned" then.
 */
class BillingClientMapper(
    val context: Context,
    private val security: BillingClientSecurity,
) : PurchasesUpdatedListener {

    enum class BillingClientResultType {
        OK,
        USER_CANCELED,
        ITEM_ALREADY_OWNED,
        ITEM_NOT_OWNED,
        ITEM_ACKNOWLEDGE,
        ERROR,
        BUY_SUCCESS,
        BUY_ERROR_ALREADY_OWNED,
        BUY_ERROR_CANCELED,
    }

    class BillingClientException(message: String?) : Exception(message)

    data class BillingPurchaseResult(
        val resultType: BillingClientResultType,
        val purchases: List<Purchase>?,
        val productDetailsList: List<ProductDetails>?,
    )

    /** Receives the result of the purchase flow started last. */
    interface BillingUpdatesListener {
        fun onPurchaseUpdated(result: BillingClientResultType, purchases: List<Purchase>?)
    }

    var updatesListener: BillingUpdatesListener? = null

    private var client: BillingClient? = null

    /** The billing client, created on first use; it may not be connected yet. */
    fun billingClient(): BillingClient =
        client ?: BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
            .also { client = it }

    /**
     * The connected billing client.
     * @throws IllegalStateException when the billing service can't be reached
     */
    suspend fun getBillingClient(): BillingClient {
        val billingClient = billingClient()
        if (!billingClient.isReady) {
            val connected = suspendCoroutine { continuation ->
                billingClient.startConnection(BillingSetupListener(continuation))
            }
            if (!connected) throw IllegalStateException("billing service is not available")
        }
        return billingClient
    }

    suspend fun areSubscriptionsSupported(): Boolean = try {
        getBillingClient().isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode ==
            BillingResponseCode.OK
    } catch (e: IllegalStateException) {
        false
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        val type = when (result.responseCode) {
            BillingResponseCode.OK -> BillingClientResultType.OK
            BillingResponseCode.USER_CANCELED -> BillingClientResultType.USER_CANCELED
            BillingResponseCode.ITEM_ALREADY_OWNED -> BillingClientResultType.ITEM_ALREADY_OWNED
            BillingResponseCode.ITEM_NOT_OWNED -> BillingClientResultType.ITEM_NOT_OWNED
            else -> BillingClientResultType.ERROR
        }
        updatesListener?.onPurchaseUpdated(type, purchases)
    }

    suspend fun buy(sku: String, activity: Activity): Result<BillingPurchaseResult> =
        purchase(sku, BillingClient.ProductType.INAPP, activity)

    suspend fun subscribe(sku: String, activity: Activity): Result<BillingPurchaseResult> =
        purchase(sku, BillingClient.ProductType.SUBS, activity)

    private suspend fun purchase(productId: String, productType: String, activity: Activity): Result<BillingPurchaseResult> =
        runCatching {
            val errorMessage = context.getString(R.string.in_app_billing_purchase_error_message)
            val billingClient = getBillingClient()
            val productDetailsList = queryProductDetails(billingClient, productId, productType)
            val productDetails = productDetailsList.firstOrNull() ?: throw BillingClientException(errorMessage)
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .apply {
                    productDetails.subscriptionOfferDetails?.firstOrNull()?.let { setOfferToken(it.offerToken) }
                }
                .build()
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .build()
            suspendCoroutine { continuation ->
                updatesListener = QueryPurchaseUpdatesListener(this, productId, productDetailsList, continuation)
                val launchResult = billingClient.launchBillingFlow(activity, flowParams)
                if (launchResult.responseCode == BillingResponseCode.ITEM_ALREADY_OWNED) {
                    updatesListener = null
                    continuation.resume(BillingPurchaseResult(BillingClientResultType.ITEM_ALREADY_OWNED, null, productDetailsList))
                } else if (launchResult.responseCode != BillingResponseCode.OK) {
                    updatesListener = null
                    continuation.resumeWithException(BillingClientException(errorMessage))
                }
            }
        }

    private suspend fun queryProductDetails(
        billingClient: BillingClient,
        productId: String,
        productType: String,
    ): List<ProductDetails> {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
                )
            )
            .build()
        return suspendCoroutine { continuation ->
            billingClient.queryProductDetailsAsync(params) { result, list ->
                if (result.responseCode == BillingResponseCode.OK) {
                    continuation.resume(list)
                } else {
                    continuation.resumeWithException(BillingClientException(result.debugMessage))
                }
            }
        }
    }

    /** Looks for an owned purchase of [sku] (in-app products and subscriptions). */
    suspend fun restore(sku: String): Result<BillingPurchaseResult> = runCatching {
        val purchases = ownedPurchases()
        val owned = purchases.filter { purchase -> purchase.products.any { it.equals(sku, ignoreCase = true) } }
        if (owned.isEmpty()) {
            BillingPurchaseResult(BillingClientResultType.ITEM_NOT_OWNED, purchases, null)
        } else {
            BillingPurchaseResult(BillingClientResultType.OK, owned, null)
        }
    }

    /**
     * Whether a product of a paid launch link in [infoList] is owned; with the billing service
     * unavailable nothing counts as owned.
     */
    suspend fun isPurchase(infoList: List<AppLaunchInfo>): Result<Boolean> = runCatching {
        if (runCatching { getBillingClient() }.isFailure) return@runCatching false
        val ownedProducts = ownedPurchases()
            .flatMap { it.products }
            .map { it.lowercase(Locale.ROOT) }
            .toSet()
        infoList.any { it.billingProductId.isNotEmpty() && it.billingProductId.lowercase(Locale.ROOT) in ownedProducts }
    }

    /** The purchased (not pending) purchases whose signature is valid. */
    private suspend fun ownedPurchases(): List<Purchase> {
        getBillingClient()
        val publicKey = context.getString(R.string.in_app_billing_public_key)
        return QueryAllPurchases(this)().values
            .flatMap { it?.purchasesList.orEmpty() }
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .filter { security.verifyPurchase(publicKey, it.originalJson, it.signature) }
    }
}
