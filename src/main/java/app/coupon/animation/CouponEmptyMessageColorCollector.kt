/*
 * Feeds each empty-message color from the view model to a CouponEventCollector built with argument
 * 3.
 */
package app.coupon.animation

import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

suspend fun collectCouponEmptyMessageColor(fragment: YLCouponFragment) {
    fragment.viewModel.emptyMessageColor.collect(CouponEventCollector(fragment, 3))
}
