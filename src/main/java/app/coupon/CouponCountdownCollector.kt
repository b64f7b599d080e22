/*
 * Collects the countdown that starts from the view model's total remaining seconds, passing every
 * emitted value to a detail collector.
 */
package app.coupon

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel

/**
 * totalRemainingSeconds を元にした countdown flow を購読し、流れてくる値を
 * [CouponDetailCountdownCollector] に渡す。
 */
suspend fun CouponCountdownCollector(viewModel: YLCouponDetailViewModel) {
    // collect suspends until this flow completes or is cancelled.
    viewModel.countdownUseCase.getFlow(viewModel.totalRemainingSeconds)
        .collect(CouponDetailCountdownCollector(viewModel))
}
