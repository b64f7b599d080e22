package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import android.view.View
import androidx.core.graphics.toColorInt
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailData
import java.util.Date

class YLCouponDetailUseCase(
    internal val application: Application,
    internal val repository: YLCouponDetailRepository
) {
    /**
     * Conversion failures inside mapCatching become a failed Result instead of throwing.
     */
    suspend fun reloadData(requestUrl: String): Result<Cacheable<YLCouponDetailData>> {
        return repository
            .reloadData(requestUrl, emptyMap())
            .mapCatching { cacheable ->
                cacheable.suspendMap { CouponDetailDataLambda(this).invoke(it) }
            }
    }

    /**
     * Only the coupon container (countdown) visibility is recomputed; every other field is copied
     * unchanged.
     */
    fun useCountdownCoupon(couponData: YLCouponDetailCell): YLCouponDetailCell {
        return couponData.copy(
            countdownContainerVisibility =
            if (
                needCouponContainer(
                    barcodeVisibility = couponData.barcodeVisibility,
                    couponCodeVisibility = couponData.couponCodeVisibility,
                    countdownState = couponData.countdownTime,
                    expiration = couponData.expiration,
                    hasWebLink = couponData.webLinks.isNotEmpty()
                )
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    /**
     * Returns true if the container has to be displayed, that is if any of these holds:
     *
     * - The barcode or the coupon code is visible
     * - The countdown time is not -1
     * - Less than one full day is left until the end of the expiration (or there is none)
     * - The coupon has web links
     */
    internal fun needCouponContainer(
        barcodeVisibility: Int,
        couponCodeVisibility: Int,
        countdownState: Int,
        expiration: YLISO8601Date?,
        hasWebLink: Boolean
    ): Boolean {
        val showBarcode = barcodeVisibility == View.VISIBLE
        val showCode = couponCodeVisibility == View.VISIBLE
        val isExpirationEndless = countdownState == -1
        val currentTime = Date().time
        val expirationTime = expiration?.to?.date?.time ?: -1L
        // Integer division floors, so 86399 seconds left gives 0 days; a missing expiration gives
        // a negative difference and also counts as no day left.
        val hasDayLeft = 1 <= ((expirationTime - currentTime) / 1000).toInt() / 86400

        // Any single condition shows the container; it is hidden only when nothing is visible, the
        // countdown is -1, at least a full day remains and there are no web links.
        return showBarcode || showCode || !isExpirationEndless || !hasDayLeft || hasWebLink
    }

    suspend fun useCoupon(couponId: String): Result<Unit> {
        return repository.useCoupon(couponId)
    }

    companion object {
        val COLOR_WHITE = "#FFFFFFFF".toColorInt()
        val COLOR_WHITE_BACKGROUND: Int = "#FFFFFFFF".toColorInt()
        val COLOR_RED_ALERT = "#FFFF0000".toColorInt()
        val COLOR_TEXT_DARK = "#FF333333".toColorInt()
        val COLOR_TEXT_DARK_SECONDARY = "#FF333333".toColorInt()
        val COLOR_RED_WARNING = "#FFFF0000".toColorInt()
        val COLOR_TEXT_DARK_TERTIARY = "#FF333333".toColorInt()
        val COLOR_BASE = "#FFFFFFFF".toColorInt()
    }
}
