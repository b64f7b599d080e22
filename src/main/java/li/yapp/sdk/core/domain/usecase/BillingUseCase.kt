/*
 * Passes subscribe, buy and restore calls straight to BillingClientMapper. It also decides whether
 * settings tied to an activation code must reset to defaults because the linked product was not
 * bought.
 */
package li.yapp.sdk.core.domain.usecase

import android.app.Activity
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.support.BillingClientMapper

class BillingUseCase(
    private val billingClient: BillingClientMapper,
    private val appLaunchInfoRepository: AppLaunchInfoRepository
){

    suspend fun subscribe(sku: String,activity: Activity): Result<BillingClientMapper.BillingPurchaseResult> =
        billingClient.subscribe(sku,activity)

    suspend fun buy(sku: String,activity: Activity): Result<BillingClientMapper.BillingPurchaseResult> =
        billingClient.buy(sku,activity)

    suspend fun restore(sku: String): Result<BillingClientMapper.BillingPurchaseResult> =
        billingClient.restore(sku)

    /**
     * 指定したActivationCodeに紐づくProductIdが未購入のため、デフォルトへのリセットが必要か
     *
     * @param activationCode
     * @return 未購入の場合:true / 購入済みの場合 or 課金情報がない場合:false
     */
    suspend fun needsDefaultResetIfNotPurchased(activationCode: String):Result<Boolean>{
        // Preview runs never reset, and a missing application counts as not preview.
        if(BaseApplication.getApplication()?.isPreview() ?: false){
            return Result.success(false)
        }
        val infoList = appLaunchInfoRepository.getAppLaunchInfoList()
        // The purchase state is only queried when some launch info has a billing product id and a
        // launch URI containing the code.
        if (!infoList.any { it.billingProductId.isNotEmpty() && it.launchUri.contains(activationCode) }) {
            return Result.success(false)
        }
        // The result is inverted, so an unpurchased product yields true, while a failure passes
        // through unchanged.
        return billingClient.isPurchase(infoList).map { !it }
    }

}
