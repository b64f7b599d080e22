/*
 * Replays a downward drag into the fragment's touchEventChanger. Each run sends an ACTION_MOVE
 * with touchTime as down time and reposts itself 10 ms later. Once the drag is done, it sends
 * ACTION_UP, fades in the info image and schedules FlipAnimationRunnable with 1 after 1.5 s.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import app.animationlayout.ui.FlipAnimationRunnable
import kotlin.math.pow

class YLHomeFlipAnimationFragmentOnResumeUpdateThreadClosure1x1(
    /**
     * 開始y座標
     */
    private val touchY: Int,
    private val touchTime: Long,
    private val fragment: YLHomeFlipAnimationFragment,
    private val handler: Handler,
) :
    Runnable {
    /**
     * 何回目の呼び出しか
     */
    private var step = 1

    override fun run() {
        // Each move lands at y = step squared, so the drag speeds up. With touchY 500 the moves go
        // 1, 4, 9 … 484, and at step 23 newTouchY is -29, so the up event is sent instead.
        val newTouchY = touchY - step.toDouble().pow(2).toFloat()
        step++
        if (newTouchY > 10f) {
            val eventTime = SystemClock.uptimeMillis()
            val motionEvent = MotionEvent.obtain(
                touchTime,
                eventTime,
                MotionEvent.ACTION_MOVE,
                10f, touchY - newTouchY, 0
            )
            // An IllegalArgumentException from dispatch is dropped, so the sequence keeps going.
            try {
                fragment.touchEventChanger.dispatchTouchEvent(motionEvent)
            } catch (e: IllegalArgumentException) {
            }
            handler.postDelayed(this, 10)
        }else {
            val eventTime = SystemClock.uptimeMillis()
            val motionEvent = MotionEvent.obtain(
                touchTime,
                eventTime,
                MotionEvent.ACTION_UP,
                10f, 10f, 0
            )
            try {
                fragment.touchEventChanger.dispatchTouchEvent(motionEvent)
            } catch (e: IllegalArgumentException) {
            }

            fragment.fadeIn(fragment.infoImageView)
            handler.postDelayed(
                FlipAnimationRunnable(fragment, 1),
                1500
            )
        }
    }

}
