/*
 * Sets up swipe-to-dismiss on a ScrollView by passing its over-scroll adapter and fellowViews to
 * the View extension.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.widget.ScrollView
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter

fun ScrollView.setSwipeDismissGestureCallback(
    fellowViews: Array<View> = arrayOf(),
    onDismiss: () -> Unit
) {
    (this as View).setSwipeDismissGestureCallback(ScrollViewOverScrollDecorAdapter(this), *fellowViews, onDismiss = onDismiss)
}
