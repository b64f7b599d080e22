/*
 * Draws one list row for a given index. It looks up the route item, renders it with MoreItem using
 * the shared modifier, and wraps the click so the callback receives that item. It then draws the
 * divider in the theme's divider color. The index must lie within routeItems, which MoreList
 * ensures by using the list size as the item count.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors
import li.yapp.sdk.model.YLRouteitem

class MoreScreenMoreListInvokeInlinedItemsDefaultClosure1x4(
  val routeItems: List<YLRouteitem>,
  val modifier: Modifier,
  val colors: YappliColors,
  val onItemClick: (YLRouteitem) -> Unit,
) {

  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    val item = routeItems[index]
    MoreItem(
      modifier = modifier,
      routeitem = item,
      onItemClick = { onItemClick(item) },
    )

    // One pixel high divider below each item.
    Divider(
      modifier = Modifier.height(with(LocalDensity.current) { 1.toDp() }),
      color = colors.listDividerColor,
    )
  }
}
