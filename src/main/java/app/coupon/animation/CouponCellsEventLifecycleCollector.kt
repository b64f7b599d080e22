/*
 * Restarts the cells-event collection each time the fragment's view reaches STARTED and cancels it
 * when the view drops below STARTED.
 */
package app.coupon.animation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

suspend fun collectCouponCellsEventLifecycle(fragment: YLCouponFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectCouponCellsEvent(fragment)
    }
}
