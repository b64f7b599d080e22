// Stand-in: the ARCore samples' TapHelper (sample code, not served by a registry), with only the
// members the app calls.
package com.google.ar.core.common.helpers

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import java.util.concurrent.ArrayBlockingQueue

/**
 * Collects single taps on a view; the renderer takes them one at a time with [poll].
 */
class TapHelper(context: Context?) : View.OnTouchListener {

    private val queuedSingleTaps = ArrayBlockingQueue<MotionEvent>(16)

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            queuedSingleTaps.offer(MotionEvent.obtain(e))
            return true
        }

        override fun onDown(e: MotionEvent): Boolean = true
    })

    fun poll(): MotionEvent? = queuedSingleTaps.poll()

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean = gestureDetector.onTouchEvent(motionEvent)
}
