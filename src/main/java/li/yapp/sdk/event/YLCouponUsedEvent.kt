/*
 * Event payload carrying one YLCoupon, emitted through EventSingleton.usedCoupon.
 */
package li.yapp.sdk.event

import li.yapp.sdk.features.coupon.domain.YLCoupon

class YLCouponUsedEvent(
    val coupon: YLCoupon
)
