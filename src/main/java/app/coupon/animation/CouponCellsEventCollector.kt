/*
 * Feeds each value of the view model's cells flow to a CouponEventCollector built with argument 2.
 */
package app.coupon.animation

import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

suspend fun collectCouponCellsEvent(fragment: YLCouponFragment) {
    fragment.viewModel.cellsFlow.collect(CouponEventCollector(fragment, 2))
}
