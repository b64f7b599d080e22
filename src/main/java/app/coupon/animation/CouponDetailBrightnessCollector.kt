package app.coupon.animation

import android.view.WindowManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment

/**
 * Suspends while the flow is collected. While the barcode needs it the screen is at full
 * brightness; otherwise, and when the collection stops, the system brightness applies again.
 */
internal suspend fun collectCouponDetailBrightness(fragment: YLCouponDetailFragment) {
    try {
        fragment.viewModel.needScreenBrightness
            .onEach { needBrightness -> applyScreenBrightness(fragment, needBrightness) }
            .collect()
    } finally {
        applyScreenBrightness(fragment, false)
    }
}

private fun applyScreenBrightness(fragment: YLCouponDetailFragment, full: Boolean) {
    val window = fragment.activity?.window ?: return
    window.attributes = window.attributes.apply {
        screenBrightness = if (full) {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        } else {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
    }
}
