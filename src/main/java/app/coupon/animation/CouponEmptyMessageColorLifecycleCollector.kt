/*
 * Collects the empty-message color only while the fragment's view is at least STARTED, and
 * restarts collection on each return.
 */
package app.coupon.animation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

suspend fun collectCouponEmptyMessageColorLifecycle(fragment: YLCouponFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectCouponEmptyMessageColor(fragment)
    }
}
