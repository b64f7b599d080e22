/*
 * Data-binding adapters for RecyclerView turn on snap paging, add a coloured divider that can
 * leave the last item without a gap, register a scroll listener, and scroll a LinearLayoutManager
 * to a position. The divider and listener adapters add to the view on every call and never remove
 * what an earlier call added.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.telretor.view.YLLinearSnapHelper

/**
 * A call with true attaches a new snap helper unless a fling listener is already set; a false
 * value never detaches one attached
 * earlier.
 */
@BindingAdapter("setCarouselPaging")
fun RecyclerView.setCarouselPaging(isPaging:Boolean ){
    // SnapHelper.attachToRecyclerView throws when the view already has a fling listener, so this
    // check stops a repeated binding from crashing.
    if(isPaging && onFlingListener == null){
        val snapHelper = YLLinearSnapHelper()
        snapHelper.attachToRecyclerView(this)
    }
}

@BindingAdapter(
    "divider_color",
    "divider_size",
    "divider_orientation",
    "divider_footer_enabled",
    requireAll = true
)
fun RecyclerView.setDivider(
    dividerColor: Int,
    dividerHeight: Int,
    _orientation: Int?,
    _areFooterDividersEnabled: Boolean?
) {
    if (dividerHeight <= 0) {
        return
    }

    // The explicit value wins, then the orientation of a LinearLayoutManager (or its subclass),
    // else vertical; e.g. null with a horizontal LinearLayoutManager gives HORIZONTAL.
    val orientation = _orientation ?: (layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL
    val footerDividersEnabled = _areFooterDividersEnabled ?: true

    addItemDecoration(object : DividerItemDecoration(context, orientation) {
        init {
            setDrawable(GradientDrawable().apply {
                color = ColorStateList.valueOf(dividerColor)
                // DividerItemDecoration reserves the intrinsic height in vertical lists and the
                // intrinsic width in horizontal ones, so both sides get the size.
                setSize(dividerHeight, dividerHeight)
            })
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = getChildAdapterPosition(view)

            // No divider after the last item; it takes the list's background instead
            if (!footerDividersEnabled && position == ((adapter?.itemCount ?: 0) - 1)) {
                outRect.setEmpty()

                if (view.background == null) {
                    // The decoration still draws beneath each child, so with a zero offset the
                    // divider lies under the last item's bottom strip. A copy of the list's
                    // background, or else its parent's, hides it when that background is opaque.
                    // An item that already has a background keeps it.
                    view.background = parent.background?.constantState?.newDrawable()
                        ?: (parent.parent as? View)?.background?.constantState?.newDrawable()
                }
            } else {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    })
}

@BindingAdapter("scrollListener")
fun RecyclerView.setScrollListener(listener: RecyclerView.OnScrollListener?){
    listener?.let { addOnScrollListener(listener) }
}

@BindingAdapter("setScrollPosition","offset")
fun RecyclerView.setScrollPosition(scrollPosition: Int, scrollOffset: Int){
    // Posting waits until the current main-thread work, such as pending layout, has run. Other
    // layout managers are ignored.
    Handler().post {
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(scrollPosition, scrollOffset)
    }
}
