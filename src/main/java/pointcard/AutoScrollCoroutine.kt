/*
 * Pages a ViewPager2 on a timer by faking a drag. A ticker yields first after 7 s and then every 5
 * s. Each tick starts a 2 s ValueAnimator, and its frames feed fakeDragBy between beginFakeDrag
 * and endFakeDrag.
 */
package pointcard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2

suspend fun autoScrollCoroutine(scrollTarget: ViewPager2) {
    @OptIn(kotlinx.coroutines.ObsoleteCoroutinesApi::class)
    for (tick in kotlinx.coroutines.channels.ticker(delayMillis = 5_000L, initialDelayMillis = 7_000L)) {
        ValueAnimator.ofFloat(scrollTarget.width.toFloat(), 0f).apply anim@{
            // Last animated value, used to turn each frame into a drag delta
            var previousValue = scrollTarget.width.toFloat()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Resets the baseline at start, so the first frame's delta is measured from
                    // the full width.
                    previousValue = scrollTarget.width.toFloat()
                    scrollTarget.beginFakeDrag()
                }
                override fun onAnimationEnd(animation: Animator) {
                    scrollTarget.endFakeDrag()
                }
            })
            addUpdateListener { animator ->
                val currentValue = animator.animatedValue as Float
                // Each frame drags by the change since the last frame, so over the run the deltas
                // add up to minus the width. With a width of 1080, a frame at 1000 drags by -80.
                scrollTarget.fakeDragBy(currentValue - previousValue)
                previousValue = currentValue
            }
            duration = 2000
        }.start()
    }
}
