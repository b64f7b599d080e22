/*
 * Runs the map fragment's side effects for the shop list show and hide animation. Showing marks
 * the list visible as soon as the animation starts and recenters the camera when it ends. Hiding
 * collapses the bottom sheet and marks the list hidden only after the animation ends.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ShopListToggleAnimatorListener(
    private val fragment: YLShopMapFragment,
    private val visible: Boolean
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        if (visible) {
            fragment.viewModel.setShopListVisibility(true)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (visible) {
            fragment.moveCameraToSelected()
        } else {
            fragment.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            fragment.viewModel.setShopListVisibility(false)
        }
    }
}
