/*
 * Feeds each cells-flow value to a CouponCellsCollector, apart from the event path that collects
 * the same flow.
 */
package app.coupon.animation

import li.yapp.sdk.features.coupon.presentation.view.CouponCellsCollector
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

suspend fun collectCouponCellsUpdate(fragment: YLCouponFragment) {
    fragment.viewModel.cellsFlow.collect(CouponCellsCollector(fragment))
}
