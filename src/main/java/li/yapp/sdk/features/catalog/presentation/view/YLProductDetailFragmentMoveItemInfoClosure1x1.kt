/*
 * Animation listener for the product detail fragment. When the animation ends, it shows the info
 * view and, unless showModal is true, removes the modal view with GONE.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.view.View
import android.view.animation.Animation

class YLProductDetailFragmentMoveItemInfoClosure1x1(private val showModal: Boolean, private val fragment: YLProductDetailFragment) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        if (!showModal) {
            fragment.binding.modalView.visibility = View.GONE
        }
        fragment.binding.info.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
