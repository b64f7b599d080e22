/*
 * Renders one slot of the horizontal row: a leading spacer, the item's own blueprint, and a
 * trailing spacer after the last item. With three items the sequence is left padding, item 0,
 * divider, item 1, divider, item 2, right padding. The shared boolean state is set to true as soon
 * as any item is positioned.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint

class HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x3(
    val items: List<HorizontalScrollBlockViewBlueprint.Item>,
    val content: HorizontalScrollBlockViewBlueprint.Content,
    val blueprint: HorizontalScrollBlockViewBlueprint,
    val innerContent: @Composable (viewBlueprint: ViewBlueprint, modifier: Modifier) -> Unit,
    val scrollState: MutableState<Boolean>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        if (index == 0) {
            Spacer(modifier = Modifier.width(content.padding.left.composeDp))
        } else {
            Spacer(modifier = Modifier.width(blueprint.dividerWidth.composeDp))
        }

        // The width is a fraction of the LazyRow's maximum width, so 0.8 in a 400 dp row gives 320
        // dp. The height follows the content.
        val itemModifier = with(scope) { Modifier.fillParentMaxWidth(content.itemWidthFraction) }
            .wrapContentHeight()
            .onGloballyPositioned(remember { { _: LayoutCoordinates -> scrollState.value = true } })

        innerContent(item.blueprint, itemModifier)
        // The bound comes from content.items while the item itself is read from items. Both are
        // given the same list by the caller.
        if (index == content.items.size - 1) {
            Spacer(modifier = Modifier.width(content.padding.right.composeDp))
        }
    }
}
