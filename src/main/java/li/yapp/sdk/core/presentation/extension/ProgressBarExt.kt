/*
 * Animates a ProgressBar to a new value over half a second, slowing down as it ends. When the
 * target is 100 or more, the bar resets to 0 and hides once the animation finishes.
 */
package li.yapp.sdk.core.presentation.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

fun ProgressBar.updateProgressWithAnimation(newProgress: Int) {
    val animation: ObjectAnimator = ObjectAnimator.ofInt(
        this,
        "progress",
        newProgress
    )
    (0.5 * 1_000).toLong().let {
        animation.duration = it
    }
    animation.interpolator = DecelerateInterpolator()
    if (newProgress >= 100) {
        animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                progress = 0
                visibility = View.GONE
            }
        })
    }
    // Starting this cancels any running progress animator on the same bar, so quick updates don't
    // overlap.
    animation.setAutoCancel(true)
    animation.start()
}
