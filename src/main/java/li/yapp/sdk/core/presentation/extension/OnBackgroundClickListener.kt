/*
 * Lets a RecyclerView report taps on empty space between or beside its items.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

// RecyclerViewのアイテム以外の領域(背景領域)のクリックリスナー
interface OnBackgroundClickListener : RecyclerView.OnItemTouchListener {


    fun onClick(rv: RecyclerView)

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent):
        Boolean {
        // Only finger-up events are checked.
        if (e.action != MotionEvent.ACTION_UP) return false

        // The tap counts as background when no child view lies under the touch point.
        if (rv.findChildViewUnder(e.x, e.y) == null) onClick(rv)

        // Never intercepts, so the touch still reaches items and scrolling.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

}
