/*
 * Adds and removes background-click listeners as item touch listeners on a RecyclerView. It also
 * sets up swipe-to-dismiss by wrapping the list in an over-scroll adapter.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter

fun RecyclerView.addOnBackgroundClickListener(listener: OnBackgroundClickListener) {
    this.addOnItemTouchListener(listener)
}

fun RecyclerView.removeOnBackgroundClickListener(listener: OnBackgroundClickListener) {
    this.removeOnItemTouchListener(listener)
}

/**
 * Passes an over-scroll adapter for this list to the View extension, with fellowViews spread into
 * its varargs.
 */
fun RecyclerView.setSwipeDismissGestureCallback(
    fellowViews: Array<View> = arrayOf(),
    onDismiss: () -> Unit
) {
    (this as View).setSwipeDismissGestureCallback(RecyclerViewOverScrollDecorAdapter(this), *fellowViews, onDismiss = onDismiss)
}
