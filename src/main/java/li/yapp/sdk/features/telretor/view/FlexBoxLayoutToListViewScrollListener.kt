/*
 * Reports first visible position, visible span and item count on each scroll, only when one of the
 * three changed since the last report. Scroll states map one to one, and the view argument is
 * always null.
 */
package li.yapp.sdk.features.telretor.view

import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.math.abs

/**
 * FlexboxLayoutManagerを使うRecyclerViewのスクロールイベントを
 * AbsListView.OnScrollListenerの形式に変換して通知するクラス
 */
internal class FlexBoxLayoutToListViewScrollListener(
    private val scrollListener: AbsListView.OnScrollListener
) : RecyclerView.OnScrollListener() {
    companion object {
        /**
         * Sent for any RecyclerView state other than idle, dragging or settling.
         */
        const val UNKNOWN_SCROLL_STATE = Int.MIN_VALUE
    }

    /**
     * All three start at -1 so the first onScrolled always reports, since the computed span is
     * never negative.
     */
    private var lastFirstPosition: Int = -1
    private var lastScrollDelta: Int = -1
    private var lastItemCount: Int = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Throws ClassCastException if the RecyclerView uses any other layout manager.
        val flexboxLayoutManager = recyclerView.layoutManager as FlexboxLayoutManager
        val firstVisibleViewIndex = flexboxLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleViewIndex = flexboxLayoutManager.findLastVisibleItemPosition()
        // Distance between first and last visible positions, e.g. positions 3 and 7 give 4.
        val childCount = abs(firstVisibleViewIndex - lastVisibleViewIndex)
        val totalItemCount = recyclerView.adapter?.itemCount ?: 0
        if (lastFirstPosition != firstVisibleViewIndex || lastScrollDelta != childCount || lastItemCount != totalItemCount) {
            scrollListener.onScroll(null, firstVisibleViewIndex, childCount, totalItemCount)
            lastFirstPosition = firstVisibleViewIndex
            lastScrollDelta = childCount
            lastItemCount = totalItemCount
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val listViewNewState = when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> AbsListView.OnScrollListener.SCROLL_STATE_IDLE
            RecyclerView.SCROLL_STATE_DRAGGING -> AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
            RecyclerView.SCROLL_STATE_SETTLING -> AbsListView.OnScrollListener.SCROLL_STATE_FLING
            else -> UNKNOWN_SCROLL_STATE
        }
        scrollListener.onScrollStateChanged(null, listViewNewState)
    }
}
