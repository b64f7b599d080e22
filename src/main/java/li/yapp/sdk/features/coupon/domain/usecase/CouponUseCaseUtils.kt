package li.yapp.sdk.features.coupon.domain.usecase

import li.yapp.sdk.core.util.YLISO8601Date

/**
 * Rules shared by the coupon list and the coupon detail.
 */
internal object CouponUseCaseUtils {

    /**
     * Whether a running countdown shows its remaining time: when the countdown has a time limit
     * (limitationSeconds of 0 or more, -1 meaning none) or the coupon has an expiration, and also
     * when the countdown has neither a thumbnail image nor a title to show instead.
     */
    fun needCountDownRemain(
        hasThumbnailImage: Boolean,
        hasThumbnailTitle: Boolean,
        limitationSeconds: Int,
        expiration: YLISO8601Date?,
    ): Boolean {
        return limitationSeconds >= 0 || expiration != null || !(hasThumbnailImage || hasThumbnailTitle)
    }
}
