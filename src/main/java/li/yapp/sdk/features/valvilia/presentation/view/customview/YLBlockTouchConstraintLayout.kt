/*
 * Hands each touch event to ConstraintLayout's own handling but always reports it consumed, so
 * touches reaching this layout never fall through to its parent.
 */
package li.yapp.sdk.features.valvilia.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

internal class YLBlockTouchConstraintLayout : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // The result of super is discarded, so the return value is true whatever ConstraintLayout
        // decides.
        super.onTouchEvent(ev)
        return true
    }

}
