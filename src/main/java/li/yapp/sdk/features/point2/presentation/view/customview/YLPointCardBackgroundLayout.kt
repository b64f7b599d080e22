/*
 * Makes a MotionLayout also act as a click target. ACTION_DOWN stores the finger position, and a
 * nearby ACTION_UP calls performClick, so drags that drive the motion scene are not counted as
 * clicks. Every event, including the one that clicked, still goes to MotionLayout's own handling
 * afterwards.
 */
package li.yapp.sdk.features.point2.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import androidx.constraintlayout.motion.widget.MotionLayout
import kotlin.math.abs

class YLPointCardBackgroundLayout : MotionLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Last ACTION_DOWN position in whole pixels. Only the next down overwrites it, so an up
     * without a down is compared with the previous point, or with (0, 0) at first.
     */
    private val touchDownPoint = Point()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            ACTION_DOWN -> {
                touchDownPoint.set(event.x.toInt(), event.y.toInt())
            }
            ACTION_UP, ACTION_CANCEL -> {
                val upPoint = Point(event.x.toInt(), event.y.toInt())

                // Converted from dp on each up or cancel, so it follows the current display
                // density.
                val touchSlop =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics)
                        .toInt()

                // A tap fires only if the finger moved less than 50dp on both axes between down
                // and up. For example, at density 2 the slop is 100 px. ACTION_CANCEL never fires
                // a tap.
                if (event.action == ACTION_UP && abs(upPoint.x - touchDownPoint.x) < touchSlop && abs(upPoint.y - touchDownPoint.y) < touchSlop) {
                    performClick()
                }
            }
        }

        // 通常の挙動
        return super.onTouchEvent(event) || hasOnClickListeners()
    }

    companion object
}
