/*
 * Feeds events from the shared EventSingleton.savedFavorites stream to a CouponEventCollector
 * built with argument 0.
 */
package app.coupon.animation

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

suspend fun collectFavoritesEvents(fragment: YLCouponFragment) {
    EventSingleton.savedFavorites.events.collect(CouponEventCollector(fragment, 0))
}
