package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.ui.layout.Placeable

/**
 * Result of measuring part of the main space: the placeables to lay out, in drawing order, and the
 * bottom edge they reach.
 */
internal data class MeasureResult(
    val bottom: Int,
    val layoutItems: List<LayoutItem>,
) {
    /**
     * One placeable of the item at [index] in the space's item list, placed at [left], [top].
     */
    data class LayoutItem(
        val index: Int,
        val type: Type,
        val placeable: Placeable,
        val top: Int,
        val left: Int,
    ) {
        enum class Type {
            GROUP,
            BLOCK,
            ITEM,
        }
    }
}
