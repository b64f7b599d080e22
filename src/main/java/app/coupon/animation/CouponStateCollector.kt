/*
 * Passes every value of the view model's state flow to a CouponStateCollector bound to this
 * fragment.
 */
package app.coupon.animation

import li.yapp.sdk.features.coupon.presentation.view.CouponStateCollector
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

suspend fun collectCouponState(fragment: YLCouponFragment) {
    fragment.viewModel.state.collect(CouponStateCollector(fragment))
}
