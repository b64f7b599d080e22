/*
 * Marks a cell's coupon as used through the view model's use case.
 */
package app.coupon

import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel

/**
 * セルのクーポンを使用済みにする。
 */
suspend fun UseCouponCoroutine(viewModel: YLCouponViewModel, cell: YLCouponCell) {
    // Only the coupon id is sent, and the cell itself is left unchanged.
    viewModel.useCase.useCoupon(cell.coupon.id)
        .onFailure { it.message }
}
