/*
 * Tells the like cell's callback when its animation ends, including after a cancel; nothing
 * happens if no callback is set.
 */
package li.yapp.sdk.features.telretor.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import li.yapp.sdk.features.telretor.data.YLBioLikeCell

class YLBioLikeAnimatorListener(
    private val likeCell: YLBioLikeCell,
): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        likeCell.callback?.onLikeAnimationEnd(likeCell)
    }
}
