/*
 * Starts the expiration countdown for one coupon cell by delegating to the view model.
 */
package app.coupon

import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel

/**
 * `startExpirationCountdown(cell)` を呼び、クーポンセルの有効期限 countdown を開始する thin wrapper。
 */
suspend fun CouponExpirationCountdownStarter(viewModel: YLCouponViewModel, cell: YLCouponCell) {
    // Any suspension or failure from the view model passes straight to the caller.
    viewModel.startExpirationCountdown(cell)
}
