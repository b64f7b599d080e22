/*
 * Smooth scroller that brings the target item to the top of the list, taking twice the default
 * time per pixel. It runs a callback 100 ms after the scroll stops.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

internal class Form2InputPageFragmentSmoothScrollToClosure1x1(
    private val fragment: Form2InputPageFragment,
    private val callback: () -> Unit,
    context: Context
) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    final override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float =
        super.calculateSpeedPerPixel(displayMetrics) * 2

    override fun onStop() {
        super.onStop()
        // The callback is posted on the fragment's recycler view, so it never runs if that view is
        // null.
        fragment.recyclerView?.postDelayed({ callback() }, 100)
    }
}
