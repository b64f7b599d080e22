/*
 * Animation listener that sets the given view group to GONE when the animation ends. A null view
 * makes the end callback do nothing.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

internal class FadeOutAnimationListener(private val view : ViewGroup?) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        view?.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {}

}
