/*
 * Turns pinch gestures into pinch-out and pinch-in callbacks. Each onScale call checks the
 * detector's scale factor against fixed thresholds and notifies the matching listener when one is
 * set. The setters register the listeners and accept null. The begin and end callbacks defer to
 * the base class.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.view.ScaleGestureDetector

class OnScaleGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    private var pinchOutListener: OnPinchOutListener? = null
    private var pinchInListener: OnPinchInListener? = null

    override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
        // A factor of 1.2 calls onPinchOut, 0.85 calls onPinchIn, and anything from 0.9 to 1.1
        // inclusive calls neither.
        val scaleFactor: Double = scaleGestureDetector.scaleFactor.toDouble()
        // 拡大ピンチの実施判定
        if (scaleFactor > 1.1) {
            if (pinchOutListener != null) {
                pinchOutListener!!.onPinchOut()
            }
        }

        // 縮小ピンチの実施判定
        if (scaleFactor < 0.9) {
            if (pinchInListener != null) {
                pinchInListener!!.onPinchIn()
            }
        }
        // The base returns false, so the detector never treats the event as handled and keeps
        // measuring from the gesture start. Once the factor passes a threshold, each later move
        // calls the listener again.
        return super.onScale(scaleGestureDetector)
    }

    override fun onScaleBegin(scaleGestureDetector: ScaleGestureDetector): Boolean {
        return super.onScaleBegin(scaleGestureDetector)
    }

    override fun onScaleEnd(scaleGestureDetector: ScaleGestureDetector) {
        super.onScaleEnd(scaleGestureDetector)
    }

    fun setOnPinchInListener(listener: OnPinchInListener?) {
        pinchInListener = listener
    }

    fun setOnPinchOutListener(listener: OnPinchOutListener?) {
        pinchOutListener = listener
    }

    /**
     * OnPinchInterface
     */
    interface OnPinchOutListener {
        fun onPinchOut()
    }

    /**
     * OnPinchInterface
     */
    interface OnPinchInListener {
        fun onPinchIn()
    }
}
