/*
 * Describes a horizontally scrolling block as plain data: frame styling (margin, elevation,
 * background, border, corner radius, divider width) is fixed, while the items, padding and width
 * fraction arrive through a StateFlow of Content, and each Item wraps another ViewBlueprint.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import kotlinx.coroutines.flow.StateFlow

data class HorizontalScrollBlockViewBlueprint(
    val content: StateFlow<Content>,
    val margin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,

    /**
     * 各アイテムの横幅を割合で指定する.
     */
    val itemWidthFractionHint: Float,
    val dividerWidth: Dp
) : BlockViewBlueprint {

    data class Content(val items: List<Item>,
                       val padding: RectDp,
                       val itemWidthFraction: Float
    )

    data class Item(val blueprint: ViewBlueprint)
}
