/*
 * Keeps the brightness collection running only while the fragment itself is RESUMED, and each
 * cancellation on pause triggers the finally block that restores system brightness.
 */
package app.coupon.animation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment

internal suspend fun collectCouponDetailBrightnessLifecycle(fragment: YLCouponDetailFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectCouponDetailBrightness(fragment)
    }
}
