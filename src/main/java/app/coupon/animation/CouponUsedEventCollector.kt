/*
 * Feeds events from the shared EventSingleton.usedCoupon stream to a CouponEventCollector built
 * with argument 1.
 */
package app.coupon.animation

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

suspend fun collectUsedCouponEvents(fragment: YLCouponFragment) {
    EventSingleton.usedCoupon.events.collect(CouponEventCollector(fragment, 1))
}
