package li.yapp.sdk.features.shop.presentation.view.customview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space of [spacingPx] between the pages of the detail card's image pager: half on each side of
 * every page.
 */
class ItemSpacingDecoration(private val spacingPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = spacingPx / 2
        outRect.right = spacingPx / 2
    }
}
