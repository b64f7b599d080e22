/*
 * Scrolls a LazyListState to a wrapped item index, offset by half the gap between viewport size
 * and the item's recorded offset.
 */
package app.scrollmenu.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
private suspend fun scrollToItemAction(
    itemOffsets: Map<Int, Float>,
    index: Int?,
    items: List<Any>,
    density: Density,
    animated: Boolean,
    scroller: LazyListState,
    viewportSize: Float
) = with(density) {
    // A null index throws; indexes wrap, so 7 with 5 items gives 2.
    val index = index!! % items.size
    val anchorOffset = itemOffsets[index] ?: 0f
    // A missing offset counts as 0; a viewport of 400 and an offset of 100 give 150.
    val anchorOffsetInWindow = (viewportSize - anchorOffset) / 2
    val pixels = -W(anchorOffsetInWindow).toInt()
    if (animated) {
        scroller.a(index, pixels)
    } else {
        scroller.g(index, pixels)
    }
}
