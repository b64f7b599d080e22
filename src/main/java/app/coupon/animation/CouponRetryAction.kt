/*
 * Retry callback for the coupon list that hides the error view, then asks the fragment to reload
 * its data.
 */
package app.coupon.animation

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

internal class CouponRetryAction(
    private val fragment: YLCouponFragment
) : () -> Unit {
    override operator fun invoke() {
        fragment.hideErrorView()
        fragment.reloadData()
    }
}
