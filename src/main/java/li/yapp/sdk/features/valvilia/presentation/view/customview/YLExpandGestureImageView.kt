package li.yapp.sdk.features.valvilia.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.hypot

/**
 * ピンチで拡大、拡大中はドラッグで移動できるImageView
 */
class YLExpandGestureImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr),
    `YLExpandGestureImageView$DragGestureDetector$DragGestureListener`,
    `YLExpandGestureImageView$PinchGestureDetector$PinchGestureListener` {

    /** 確定した拡大率。ピンチ中の拡大率はscaleX/scaleYにだけ反映される。 */
    var currentScale: Float = MIN_SCALE

    private val dragGestureDetector = DragGestureDetector(this)
    private val pinchGestureDetector = PinchGestureDetector(this)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        pinchGestureDetector.onTouchEvent(event)
        dragGestureDetector.onTouchEvent(event)
        // While the image is enlarged the pager must not take the gesture for a page swipe.
        parent?.requestDisallowInterceptTouchEvent(currentScale > MIN_SCALE || event.pointerCount > 1)
        when (event.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (currentScale <= MIN_SCALE && !pinchGestureDetector.isPinching) {
                    performClick()
                }
            }
            MotionEvent.ACTION_POINTER_UP -> if (event.pointerCount == 2) autoScaling()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onPinchGestureListener(pinchGestureListener: PinchGestureDetector) {
        val scale = (currentScale * pinchGestureListener.scaleFactor).coerceIn(MIN_SCALE / 2, MAX_SCALE)
        scaleX = scale
        scaleY = scale
    }

    override fun onDragGestureListener(dragGestureDetector: DragGestureDetector, pointerCount: Int) {
        // Only a single finger on an enlarged image moves it.
        if (pointerCount != 1 || currentScale <= MIN_SCALE) {
            return
        }
        val maxX = width * (scaleX - 1) / 2
        val maxY = height * (scaleY - 1) / 2
        translationX = (translationX + dragGestureDetector.deltaX).coerceIn(-maxX, maxX)
        translationY = (translationY + dragGestureDetector.deltaY).coerceIn(-maxY, maxY)
    }

    /**
     * ピンチ終了時に拡大率を範囲内に戻す。縮小しすぎた場合は等倍に戻して位置もリセットする。
     */
    private fun autoScaling() {
        val targetScale = scaleX.coerceIn(MIN_SCALE, MAX_SCALE)
        val animator = animate().scaleX(targetScale).scaleY(targetScale).setDuration(ANIMATION_DURATION_MS)
        if (targetScale <= MIN_SCALE) {
            animator.translationX(0f).translationY(0f)
        }
        animator.setListener(YLExpandGestureImageViewAutoScalingClosure(this, targetScale)).start()
    }

    /**
     * 1本指の移動量を求める
     */
    class DragGestureDetector(
        private val listener: `YLExpandGestureImageView$DragGestureDetector$DragGestureListener`,
    ) {
        private val lastPoint = `YLExpandGestureImageView$DragGestureDetector$TouchPoint`(0f, 0f)
        var deltaX: Float = 0f
            private set
        var deltaY: Float = 0f
            private set

        fun onTouchEvent(event: MotionEvent) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> lastPoint.setXY(event.rawX, event.rawY)
                // The remaining finger becomes the reference when one of two lifts, so the image
                // does not jump.
                MotionEvent.ACTION_POINTER_UP -> {
                    val index = if (event.actionIndex == 0) 1 else 0
                    lastPoint.setXY(event.getX(index) + event.rawX - event.x, event.getY(index) + event.rawY - event.y)
                }
                MotionEvent.ACTION_MOVE -> {
                    deltaX = event.rawX - lastPoint.x
                    deltaY = event.rawY - lastPoint.y
                    lastPoint.setXY(event.rawX, event.rawY)
                    listener.onDragGestureListener(this, event.pointerCount)
                }
            }
        }
    }

    /**
     * 2本指の間隔から拡大率を求める
     */
    class PinchGestureDetector(
        private val listener: `YLExpandGestureImageView$PinchGestureDetector$PinchGestureListener`,
    ) {
        private var startDistance = 0f

        /** ピンチ開始時の間隔に対する現在の間隔の比 */
        var scaleFactor: Float = 1f
            private set

        var isPinching: Boolean = false
            private set

        fun onTouchEvent(event: MotionEvent) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> isPinching = false
                MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                    startDistance = distance(event)
                    scaleFactor = 1f
                    isPinching = true
                }
                MotionEvent.ACTION_MOVE -> if (event.pointerCount >= 2 && startDistance > 0f) {
                    scaleFactor = distance(event) / startDistance
                    listener.onPinchGestureListener(this)
                }
            }
        }

        private fun distance(event: MotionEvent): Float =
            hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
    }

    companion object {
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 3f
        private const val ANIMATION_DURATION_MS = 200L
    }
}
