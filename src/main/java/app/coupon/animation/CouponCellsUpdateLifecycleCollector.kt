/*
 * Runs the cells-update collection only while the fragment's view is at least STARTED, starting it
 * afresh after each restart.
 */
package app.coupon.animation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

suspend fun collectCouponCellsUpdateLifecycle(fragment: YLCouponFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectCouponCellsUpdate(fragment)
    }
}
