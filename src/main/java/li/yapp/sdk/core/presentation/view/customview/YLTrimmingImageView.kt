/*
 * Lets the user rotate, drag and pinch-zoom an image with touch by changing the view's own
 * rotation, x, y and scale. onTouchEvent feeds each event to three state objects in turn:
 * rotation, then drag, then pinch. Each one computes a step and calls its listener, and the
 * listeners apply it through addRotateAngle, setX/setY and scaling. The rotate and pinch paths
 * write rotationAngle and scale, which the drag path reads to turn view-local deltas into parent
 * movement. totalMovementX/Y and thresholdMovement bound how far a drag may go, and resetPosition
 * returns all of these to their start.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import app.ui.lottie.DragGestureState
import app.ui.lottie.PinchGestureState
import app.ui.lottie.RotateGestureState
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

// 画像を回転とドラッグとズームさせるクラス
class YLTrimmingImageView : AppCompatImageView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    // 総移動距離x
    var totalMovementX = 0f

    // 総移動距離y
    var totalMovementY = 0f

    /**
     * Largest distance either movement total may reach from zero. At the default 0, every drag
     * step is cancelled out, so the view does not move until this is set.
     */
    var thresholdMovement = 0

    // 回転方向
    private val rotateDetector = RotateGestureState(object : RotateGestureListener {
        // startAngle holds only the degrees computed for the current move event, so the view turns
        // by that one step.
        override fun onRotation(detector: RotateGestureState) {
            val rotation = detector.startAngle
            //回転
            addRotateAngle(rotation)
        }
    })

    // 移動距離
    private val dragDetector = DragGestureState(object : DragGestureListener {
        // Touch coordinates arrive in the view's own rotated and scaled space. The delta is
        // therefore rotated by rotationAngle and multiplied by scale to get a step in the parent's
        // space: a 10 px local step at scale 2 moves the view 20 px.
        override fun onDragGestureListener(dragGestureDetector: DragGestureState) {
            // 回転していれば移動量も合わせる。
            val point = rotateXY(0f, 0f, rotationAngle, dragGestureDetector.lastX, dragGestureDetector.lastY)
            var x: Float = point.x
            var y: Float = point.y

            x *= scale
            y *= scale

            // しきい値を超えていれば移動方向と逆方向に移動させる
            val movementX = totalMovementX + x
            // Each axis total is kept within ±thresholdMovement. With threshold 100, total 90 and
            // step 20, movementX is 110 and the excess of 10 is subtracted, so the view moves 10
            // and the total stops at 100.
            if (Math.abs(movementX) < thresholdMovement) {
                // 超えていなければ普通に移動量のみ加算
                totalMovementX += x
                setX(this@YLTrimmingImageView.x + x)
            } else {
                // 移動量と逆方向に移動させるため逆にする
                val addMovementX: Float = Math.abs(movementX) - thresholdMovement
                // The excess takes the sign opposite to movementX, so a positive overrun is pulled
                // back down and a negative one back up.
                val saveAddMovementX = if (movementX < 0) addMovementX else addMovementX * -1
                totalMovementX += x + saveAddMovementX
                setX(this@YLTrimmingImageView.x + (x + saveAddMovementX))
            }
            val movementY = totalMovementY + y
            // Same clamping as for x, applied to the vertical total.
            if (Math.abs(movementY) < thresholdMovement) {
                // 超えていなければ普通に移動量のみ加算
                totalMovementY += y
                setY(this@YLTrimmingImageView.y + y)
            } else {
                // 移動量と逆方向に移動させるため逆にする
                val addMovementY: Float = Math.abs(movementY) - thresholdMovement
                val saveAddMovementY = if (movementY < 0) addMovementY else addMovementY * -1
                totalMovementY += y + saveAddMovementY
                setY(this@YLTrimmingImageView.y + (y + saveAddMovementY))
            }
        }
    })

    // 拡大縮小
    private val pinchDetector: PinchGestureState = PinchGestureState(object : PinchGestureListener {
        override fun onPinchGestureListener(pinchGestureListener: PinchGestureState) {
            // The ratio of the new finger distance (focusX) to the previous one (focusY) is the
            // scale step; for example, 110 / 100 gives 1.1.
            val ratio = pinchGestureListener.focusX / pinchGestureListener.focusY
            //拡大縮小
            scaling(ratio)
        }
    })

    //角度
    private var rotationAngle = 0.0f

    //比率
    private var scale = 1.0f

    // 中心座標を基準に座標を指定角度だけ回転させる
    private fun rotateXY(centerX: Float, centerY: Float, angle: Float, x: Float, y: Float): PointF {
        // Standard 2D rotation by angle degrees around (centerX, centerY). With a zero centre and
        // 90 degrees, (1, 0) maps to about (0, 1).
        val rad = Math.toRadians(angle.toDouble())
        val resultX = ((x - centerX) * cos(rad) - (y - centerY) * sin(rad) + centerX).toFloat()
        val resultY = ((x - centerX) * sin(rad) + (y - centerY) * cos(rad) + centerY).toFloat()
        return PointF(resultX, resultY)
    }

    /**
     * rotationAngle is kept alongside the View rotation so the drag path can read the accumulated
     * angle. Both grow by the same amount, and neither is wrapped to 360.
     */
    fun addRotateAngle(rotateAngle: Float) {
        rotationAngle += rotateAngle
        rotation += rotateAngle
    }

    //横の中心に合わせる
    fun moveHorizontalCenter(parentWidth: Int) {
        // Centres only a view wider than its parent, halving with integers: a width of 1200 in a
        // 1000-wide parent gives x = -100. Otherwise x is left unchanged. layoutParams must
        // already be set.
        val different = layoutParams.width - parentWidth
        if (different > 0) {
            x = -(different / 2).toFloat()
        }
    }

    fun moveVerticalCenter(parentHeight: Int) {
        // Same as moveHorizontalCenter, but uses the height and y.
        val different = layoutParams.height - parentHeight
        if (different > 0) {
            y = -(different / 2).toFloat()
        }
    }

    /**
     * Consumes every event, returning true even for a null event. It runs the rotation, drag and
     * pinch blocks in that order on the same event, so one two-finger move can rotate, move and
     * scale the view at once.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        motionEvent?.let {
            // 回転処理
            synchronized(rotateDetector) {
                // In this block, pivotX/pivotY hold the first pointer's previous position, and
                // lastAngle/rotation hold the second pointer's previous x and y, not angles.
                val currentX = motionEvent.x
                val currentY = motionEvent.y
                val isSecondPointerDown = 2 <= motionEvent.pointerCount
                when (motionEvent.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        //開始座標保存
                        rotateDetector.pivotX = currentX
                        rotateDetector.pivotY = currentY
                        if (isSecondPointerDown) {
                            rotateDetector.lastAngle = motionEvent.getX(SECOND_TOUCH_INDEX)
                            rotateDetector.rotation = motionEvent.getY(SECOND_TOUCH_INDEX)
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Compares the line through both fingers before and after this event, with
                        // each slope taken as dx/dy.
                        if (isSecondPointerDown) {
                            val rotate: Float
                            val nextX = motionEvent.getX(SECOND_TOUCH_INDEX)
                            val nextY = motionEvent.getY(SECOND_TOUCH_INDEX)
                            val firstCurrentX = rotateDetector.pivotX
                            val secondCurrentX = rotateDetector.lastAngle
                            val firstCurrentY = rotateDetector.pivotY
                            val secondCurrentY = rotateDetector.rotation
                            // INVALID_SLOPE stands for "no angle" whenever either line has a zero
                            // dx or dy.
                            rotate = if (secondCurrentX - firstCurrentX == 0f || secondCurrentY - firstCurrentY == 0f) {
                                INVALID_SLOPE
                            } else {
                                val currentViewSlope =
                                    (secondCurrentX - firstCurrentX) / (secondCurrentY - firstCurrentY)
                                val slope = (nextX - currentX) / (nextY - currentY)
                                if (nextX - currentX == 0f || nextY - currentY == 0f) {
                                    INVALID_SLOPE
                                } else {
                                    // When the product of the slopes is -1 the denominator below
                                    // is zero, so a right angle (pi/2 radians) is used directly.
                                    if (slope * currentViewSlope == -1f) {
                                        (Math.PI / 2).toFloat()
                                    } else {
                                        // Tangent of the angle between two lines. With slope 3 and
                                        // currentViewSlope 1, the ratio is 2 / 4 = 0.5, and atan
                                        // gives about 0.464 radians, roughly 26.6 degrees.
                                        val ratio = (slope - currentViewSlope) / (1 + slope * currentViewSlope)
                                        atan(ratio).toFloat()
                                    }
                                }
                            }

                            // atan results stay within ±pi/2, so the sentinel can never be a real
                            // angle.
                            if (rotate != INVALID_SLOPE) {
                                // 回転させる(画面座標は左上なのでプラスは逆方向に回転)
                                val angle = rotate * 180.0 / Math.PI
                                rotateDetector.startAngle -= angle.toFloat()
                            }
                            // Stores the second pointer's position as the starting line for the
                            // next move event.
                            rotateDetector.lastAngle = motionEvent.getX(SECOND_TOUCH_INDEX)
                            rotateDetector.rotation = motionEvent.getY(SECOND_TOUCH_INDEX)
                            // The listener adds startAngle to the rotation, so startAngle is
                            // cleared after each call to hold only this event's step.
                            rotateDetector.listener.onRotation(rotateDetector)
                            rotateDetector.startAngle = 0f
                        }
                    }
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        // Records where the second finger went down, so the first move has a
                        // previous line to compare against.
                        rotateDetector.lastAngle = motionEvent.getX(SECOND_TOUCH_INDEX)
                        rotateDetector.rotation = motionEvent.getY(SECOND_TOUCH_INDEX)
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        if (motionEvent.actionMasked == MotionEvent.ACTION_POINTER_UP) {
                            // Marks that a pointer was lifted, so the step below takes the pivot
                            // from the stored second-pointer position instead of this event's
                            // first pointer.
                            rotateDetector.inProgress = true
                        }
                    }
                }
                // This runs for every event, so the pivot always holds the previous first-pointer
                // position that the next move event compares against.
                if (rotateDetector.inProgress) {
                    rotateDetector.pivotX = rotateDetector.lastAngle
                    rotateDetector.pivotY = rotateDetector.rotation
                    rotateDetector.inProgress = false
                } else {
                    rotateDetector.pivotX = currentX
                    rotateDetector.pivotY = currentY
                }
            }

            synchronized(dragDetector) {
                // return@synchronized leaves only this block; the pinch block below still runs for
                // the event.
                if (2 < motionEvent.pointerCount) {
                    // 3以上のタッチはドラッグ処理を行わない
                    return@synchronized
                }

                // The current position is read at the index of activePointerId, so the drag delta
                // follows whichever pointer is active; an id missing from the event uses index 0.
                val activeIndex = motionEvent.findPointerIndex(dragDetector.activePointerId).coerceAtLeast(0)
                val currentX = motionEvent.getX(activeIndex)
                val currentY = motionEvent.getY(activeIndex)
                val pointerIndex = motionEvent.actionIndex
                // The id of the pointer that went down or up in this event.
                val pointerId = motionEvent.getPointerId(pointerIndex)
                when (motionEvent.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // The pointer that went down is stored under key 0 and made active,
                        // reusing the existing entry if there is one.
                        val pointer: TouchPoint? = dragDetector.pointerMap.get(0)
                        if (pointer != null) {
                            pointer.setXY(currentX, currentY)
                        } else {
                            val point = TouchPoint(currentX, currentY)
                            dragDetector.pointerMap.put(0, point)
                        }
                        dragDetector.activePointerId = 0
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // 現在のポインタの座標との差分を求める
                        val pointer: TouchPoint? = dragDetector.pointerMap.get(dragDetector.activePointerId)
                        if (pointer != null) {
                            // ポインタの差分を計算
                            dragDetector.lastX = currentX - pointer.x
                            dragDetector.lastY = currentY - pointer.y
                            dragDetector.listener.onDragGestureListener(dragDetector)
                        }
                    }
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        // A second finger's position is recorded under its pointer id so it can
                        // take over if the active finger is lifted.
                        val currentPointerX = motionEvent.getX(pointerIndex)
                        val currentPointerY = motionEvent.getY(pointerIndex)
                        val pointer: TouchPoint? = dragDetector.pointerMap.get(pointerId)
                        if (pointer != null) {
                            pointer.x = currentPointerX
                            pointer.y = currentPointerY
                        } else {
                            val point = TouchPoint(currentPointerX, currentPointerY)
                            dragDetector.pointerMap.put(pointerId, point)
                        }
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        // アクティブだったポインタが離された場合
                        if (dragDetector.activePointerId == pointerId) {
                            // ポインタ削除
                            dragDetector.pointerMap.remove(pointerId)
                            // 次のポインタを選択
                            val size = motionEvent.pointerCount
                            // Picks the first other pointer in the event that has a stored point
                            // and resets that point to its current position, so the drag continues
                            // from there without a jump.
                            for (i in 0 until size) {
                                val candidateId = motionEvent.getPointerId(i)
                                if (dragDetector.activePointerId != candidateId) {
                                    val pointer: TouchPoint? = dragDetector.pointerMap.get(candidateId)
                                    if (pointer != null) {
                                        pointer.setXY(motionEvent.getX(i), motionEvent.getY(i))
                                        dragDetector.activePointerId = candidateId
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //拡大縮小処理
            synchronized(pinchDetector) {
                // Distances are measured between pointer 0 and the second pointer, with
                // coordinates multiplied by scaleFactor. scaleFactor accumulates this gesture's
                // scale steps, so distances stay comparable while the view's own coordinates
                // shrink as it is scaled up.
                val activeX0 = pinchDetector.scaleFactor * motionEvent.x
                val activeY0 = pinchDetector.scaleFactor * motionEvent.y
                val pointCount = motionEvent.pointerCount
                val actionIndex = motionEvent.action and MotionEvent.ACTION_MASK
                // index is the pointer index of the action, the same value as
                // motionEvent.actionIndex.
                val index = (
                        motionEvent.action
                            and MotionEvent.ACTION_POINTER_INDEX_MASK
                        ) shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                when (actionIndex) {
                    MotionEvent.ACTION_DOWN -> {
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // focusY holds the previous distance. After the listener scales by focusX
                        // / focusY, the factor and the baseline are updated: distances of 100 then
                        // 110 give a scale step of 1.1, scaleFactor times 1.1, and focusY 110.
                        if (pointCount == 2) {
                            val activeX1 = motionEvent.getX(1) * pinchDetector.scaleFactor
                            val activeY1 = motionEvent.getY(1) * pinchDetector.scaleFactor
                            pinchDetector.focusX = sqrt(
                                ((activeX0 - activeX1) * (activeX0 - activeX1) + (activeY0 - activeY1) * (activeY0 - activeY1)).toDouble()
                            ).toFloat()
                            pinchDetector.listener.onPinchGestureListener(pinchDetector)
                            pinchDetector.scaleFactor *= pinchDetector.focusX / pinchDetector.focusY
                            pinchDetector.focusY = pinchDetector.focusX
                        }
                    }
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        // Sets the starting distance for the gesture. While focusY is still 0, the
                        // listener's ratio is infinite or NaN, which the range check in scaling
                        // rejects, so the view does not rescale here.
                        if (pointCount == 2) {
                            val activeX1 = motionEvent.getX(index) * pinchDetector.scaleFactor
                            val activeY1 = motionEvent.getY(index) * pinchDetector.scaleFactor
                            pinchDetector.focusX = sqrt(
                                ((activeX0 - activeX1) * (activeX0 - activeX1) + (activeY0 - activeY1) * (activeY0 - activeY1)).toDouble()
                            ).toFloat()
                            pinchDetector.listener.onPinchGestureListener(pinchDetector)
                            pinchDetector.focusY = pinchDetector.focusX
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        // Lifting either finger ends the gesture. The distances and the factor go
                        // back to their start, so the next second finger begins a fresh measure.
                        pinchDetector.focusX = 0f
                        pinchDetector.focusY = 0f
                        pinchDetector.scaleFactor = 1f
                    }
                }
            }
        }

        return true
    }

    fun resetPosition() {
        // Also clears the image, so a new drawable must be set after a reset.
        setImageDrawable(null)
        rotationAngle = 0f
        rotation = 0f
        x = 0f
        y = 0f
        totalMovementX = 0f
        totalMovementY = 0f
        scale = 1f
        setScaleX(scale)
        setScaleY(scale)
    }

    fun scaling(addScale: Float) {
        // A step that would leave the range is dropped, not clamped: scale 2.8 times 1.2 is 3.36,
        // above LIMIT_SCALE_MAX, so scale stays at 2.8.
        val checkScale = scale * addScale
        if (LIMIT_SCALE_MIN <= checkScale && checkScale <= LIMIT_SCALE_MAX) {
            scale = checkScale
            scaleX = scale
            scaleY = scale
        }
    }

    fun setSize(width: Int, height: Int) {
        // moveHorizontalCenter and moveVerticalCenter read these values, so set the size before
        // centring.
        layoutParams.width = width
        layoutParams.height = height
    }

    // タッチ座標を保持するクラス
    data class TouchPoint(var x : Float, var y: Float) {
        fun setXY(x: Float, y: Float) {
            this.x = x
            this.y = y
        }
    }

    /**
     * 回転を行うためのリスナーです。
     * イベントは対象のView上でタッチしていなければ呼び出されません。
     */
    interface RotateGestureListener {
        /**
         * 回転時に呼び出されるインターフェースです。回転角度はRotateGestureState#startAngleに格納されます。
         */
        fun onRotation(detector: RotateGestureState)
    }

    /**
     * タッチした点から移動した差分を通知するインターフェイス
     */
    interface DragGestureListener {
        /**
         * DragEvent中で移動などのイベントが発生した場合に呼び出されます。
         * DragEvent終了については呼び出されません。MotionEvent.ACTION_UP、MotionEvent.ACTION_CANCELを使用してください。
         */
        fun onDragGestureListener(dragGestureDetector: DragGestureState)
    }

    interface PinchGestureListener {
        /**
         * ピンチ 中で移動などのイベントが発生した場合に呼び出されます。
         */
        fun onPinchGestureListener(pinchGestureListener: PinchGestureState)
    }

    companion object {

        /**
         * Returned in place of an angle when a slope cannot be used; it is never applied as a
         * rotation.
         */
        const val INVALID_SLOPE = 20000f

        /**
         * Pointer index read for the second finger when tracking rotation.
         */
        const val SECOND_TOUCH_INDEX = 1

        /**
         * Upper bound on the accumulated scale that scaling accepts.
         */
        const val LIMIT_SCALE_MAX = 3f

        /**
         * Lower bound on the accumulated scale that scaling accepts.
         */
        const val LIMIT_SCALE_MIN = 0.5f
    }
}
