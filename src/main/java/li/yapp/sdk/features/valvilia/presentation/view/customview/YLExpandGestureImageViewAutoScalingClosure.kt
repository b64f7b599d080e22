/*
 * Animator listener for a scaling animation. onAnimationEnd, which Android also calls after a
 * cancel, writes targetScale into the view's currentScale. The other callbacks do nothing.
 */
package li.yapp.sdk.features.valvilia.presentation.view.customview

import android.animation.Animator

internal class YLExpandGestureImageViewAutoScalingClosure(val view: YLExpandGestureImageView, val targetScale: Float) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) {}//no-op

    override fun onAnimationEnd(animator: Animator) {
        view.currentScale = targetScale
    }

    override fun onAnimationRepeat(animator: Animator) {}//no-op

    override fun onAnimationStart(animator: Animator) {}//no-op
}
