/*
 * Holds one integer action code fixed at construction and, when invoked, sends it to a detail
 * view-model click handler or to a retry of the detail screen.
 */
package app.coupon.animation

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment

internal class CouponDetailClickAction(
    private val detailFragment: YLCouponDetailFragment,
    private val actionType: Int
) : () -> Unit {
    // 0: copy, 1: close, anything else: hide the error view and reload
    override operator fun invoke() {
        // Any code other than 0 or 1, including negative numbers, falls through to the retry
        // branch.
        when (actionType) {
            0 -> detailFragment.viewModel.onCopyClick()
            1 -> detailFragment.viewModel.onCloseClick()
            else -> {
                detailFragment.hideErrorView()
                detailFragment.reloadData()
            }
        }
    }
}
