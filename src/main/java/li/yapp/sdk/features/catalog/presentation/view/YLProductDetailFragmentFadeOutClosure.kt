/*
 * Animation listener that hides a view once its animation ends. The view becomes INVISIBLE, so it
 * keeps its layout space, and a null view is ignored.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.view.View
import android.view.animation.Animation

internal class YLProductDetailFragmentFadeOutClosure(private val view: View?) : Animation.AnimationListener {

    private val hideOnEnd = true

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        if (hideOnEnd) {
            view?.visibility = View.INVISIBLE
        }
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
