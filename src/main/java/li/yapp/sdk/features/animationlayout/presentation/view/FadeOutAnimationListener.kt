/*
 * Hides a view once its animation ends by setting it to GONE; start and repeat events are ignored.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.view.View
import android.view.animation.Animation

class FadeOutAnimationListener(private val view: View?) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // nop
    }

    override fun onAnimationEnd(animation: Animation) {
        // With a null view the end event does nothing.
        view?.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {
        // nop
    }

}
