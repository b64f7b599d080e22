/*
 * Describes a grid block as a ViewBlueprint: fixed layout and styling fields plus a StateFlow for
 * content. The nested Content lists Item wrappers, and each Item holds one child ViewBlueprint.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import kotlinx.coroutines.flow.StateFlow

data class GridBlockViewBlueprint(
    val content: StateFlow<*>,
    val margin: RectDp,
    val padding: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val columnCount: Int,
    val dividerSize: SizeDp
) : BlockViewBlueprint {

    data class Content(
        val items: List<Item>,
    )

    /**
     * Wraps one child blueprint, and two Items holding equal blueprints compare equal.
     */
    data class Item(
        val blueprint: ViewBlueprint
    )
}
