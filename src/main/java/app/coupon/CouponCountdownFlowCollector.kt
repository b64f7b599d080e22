/*
 * Collects a countdown over a given number of seconds and passes every emitted value to an
 * expiration collector.
 */
package app.coupon

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel

/**
 * 指定秒数の countdown flow を購読し、流れてくる値を [CouponDetailExpirationCollector] に渡す。
 */
suspend fun CouponCountdownFlowCollector(viewModel: YLCouponDetailViewModel, seconds: Int) {
    // The caller chooses seconds; the view model's own remaining time is not read.
    viewModel.countdownUseCase.getFlow(seconds).collect(CouponDetailExpirationCollector(viewModel))
}
