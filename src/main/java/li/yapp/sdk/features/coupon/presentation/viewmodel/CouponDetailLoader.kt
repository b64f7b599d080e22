/*
 * Copies a loaded coupon-detail result into a YLCouponDetailViewModel and drives that view model's
 * callbacks. load() reads the Cacheable's value and notes the image URLs of the cell currently
 * shown. It then swaps in the new cell and information cells and sets the countdown, expiry, QR
 * and button fields. After that it starts the countdowns, requests image downloads only when a URL
 * changed, resolves the favorite state, builds the views and, when the value came from cache,
 * reports a cache error.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.view.View
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailData

internal class CouponDetailLoader(private val cacheable: Cacheable<*>, private val viewModel: YLCouponDetailViewModel) {

    suspend fun load() {
        val couponDetailData =
            cacheable.get() as YLCouponDetailData
        viewModel.feedTitle = couponDetailData.title
        var imageUrl: String? = null
        if (viewModel.couponData.value != null) {
            imageUrl = (viewModel.couponData.value as YLCouponDetailCell?)!!.imageUrl
        }
        var titleBackgroundUrl: String? = null
        if (viewModel.couponData.value != null) {
            titleBackgroundUrl = (viewModel.couponData.value as YLCouponDetailCell?)!!.titleBackgroundUrl
        }

        // The new cell keeps the close button visibility of the current one
        couponDetailData.couponData.closeVisibility.value =
            (viewModel.couponData.value as YLCouponDetailCell?)?.closeVisibility?.value
        viewModel.couponData.value = couponDetailData.couponData
        viewModel.informationCells.value = couponDetailData.informationCells

        viewModel.startExpirationCountdown()

        val data = couponDetailData.couponData

        viewModel.totalRemainingSeconds = data.countdownTime
        viewModel.nowDate = data.nowDate
        // Null whenever either the expiration or its end is absent.
        viewModel.expirationDate =
            if (data.expiration == null || data.expiration!!.to == null) null else data.expiration!!.to!!.date

        // The countdown coupon is shown and counted only when it is a countdown coupon, its
        // countdown has started and time remains above zero.
        if (data.isCountdown && data.isCountdownStarted && data.countdownRemainTime > 0) {
            viewModel.remainingSeconds = data.countdownRemainTime
            viewModel.callback?.showCountdownCoupon()
            viewModel.startCountdownCouponCountdown()
        }

        viewModel.qrCodeMode = data.isQrCoupon
        viewModel.useButtonEnabled = data.useButtonEnabled

        // A download is requested only for a changed, non-empty URL: if the shown cell already
        // used the same image URL, neither branch downloads. The title background is considered
        // only when the image branch is not taken.
        if (data.imageVisibility == View.VISIBLE && data.imageUrl.isNotEmpty() && data.imageUrl != imageUrl) {
            viewModel.callback?.downloadImage(data.imageUrl)
        } else if (
            data.textOnlyImageVisibility == View.VISIBLE
            && data.titleVisibility == View.GONE
            && data.titleBackgroundUrl.isNotEmpty()
            && data.titleBackgroundUrl != titleBackgroundUrl
            ) {
            viewModel.callback?.downloadTitleBackground(data.titleBackgroundUrl)
        }

        val id = couponDetailData.id

        // Any exception from the favorite lookup falls back to false, and a null id is passed as
        // an empty string.
        val isFavorite = runCatching { viewModel.isFavorite(id.orEmpty()) }.getOrDefault(false)

        viewModel.callback?.switchFavorite(isFavorite)
        viewModel.callback?.createViews()
        viewModel.callback?.sendScreen(couponDetailData.title, couponDetailData.id)
        viewModel.isLoading.value = false

        // A cached result still fills the screen first; the warning type comes from the stored
        // exception, or UnknownError when there is none.
        if(cacheable.isCache) {
            val type = cacheable.exception?.let {
                ErrorType.fromNetWorkError(it)
            } ?: ErrorType.UnknownError
            viewModel.callback?.showCacheError(type)
        }
    }
}
