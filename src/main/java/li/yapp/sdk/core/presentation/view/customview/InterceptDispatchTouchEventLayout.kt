/*
 * Frame layout that offers every touch event to one listener before its children; when the
 * listener returns true the event stops there, otherwise normal dispatch goes on.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class InterceptDispatchTouchEventLayout : FrameLayout {

    private var touchListener: OnTouchListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Does not call the base method, so the listener runs only from dispatchTouchEvent and not a
     * second time through the view's own touch handling.
     */
    override fun setOnTouchListener(onTouchListener: View.OnTouchListener?) {
        this.touchListener = onTouchListener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (touchListener?.onTouch(this, ev) == true) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }
}
