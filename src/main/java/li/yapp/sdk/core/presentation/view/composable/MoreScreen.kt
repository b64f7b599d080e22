/*
 * Renders the route items held by a view model as a vertical list, where each row is a clickable
 * cell with an optional icon and a one-line title, and each click is sent back to the view model.
 * MoreScreen collects the items as state and hands them to MoreList. MoreList lazily builds one
 * row and a divider per index through a per-row content object. MoreItem lays out the row, and
 * MoreItemIcon picks either a remote or a bundled image. The preview functions wrap single pieces
 * in the theme, using a sample item titled "test".
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliTypography
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLContent

@Composable
fun PreviewMoreItemTitle() {
    YappliTheme {
        MoreItemTitle(modifier = Modifier, text = "Title")
    }
}

@Composable
fun PreviewMoreItemIcon() {
    YappliTheme {
        MoreItemIcon(
            item = YLRouteitem().apply { title = "test" },
        )
    }
}

@Composable
fun PreviewMoreItem() {
    YappliTheme {
        MoreItem(
            modifier = Modifier,
            routeitem = YLRouteitem().apply { title = "test" },
            onItemClick = {}
        )
    }
}

@Composable
fun PreviewMoreList() {
    YappliTheme {
        MoreList(
            modifier = Modifier,
            list = listOf(
                YLRouteitem().apply { title = "test" }
            ),
            onItemClick = {}
        )
    }
}

@Composable
fun MoreScreen(
    viewModel: YLMoreViewModel,
) {
    YappliTheme {
        // Starts from an empty list, so nothing is drawn until the flow first emits. Each later
        // emission recomposes the list with the new items.
        val routeItems by viewModel.getItems().collectAsState(initial = emptyList())

        MoreList(
            modifier = Modifier,
            list = routeItems,
            onItemClick = viewModel::onItemClick
        )
    }
}

@Composable
internal fun MoreList(
    modifier: Modifier,
    list: List<YLRouteitem>,
    onItemClick: (YLRouteitem) -> Unit
) {
    val yappliColors = LocalYappliColors.current

    LazyColumn {
        // Holds the list, the modifier, the theme colors and the click callback once. It is then
        // invoked per index to draw that row and its divider.
        val itemContent = MoreScreenMoreListInvokeInlinedItemsDefaultClosure1x4(
            list,
            modifier,
            yappliColors,
            onItemClick,
        )
        // The content type comes from the default closure, which returns null for every item, so
        // all rows share one content type. The count equals list.size, which keeps every index
        // passed to itemContent inside the list.
        items(
            count = list.size,
            contentType = MoreScreenMoreListInvokeInlinedItemsDefaultClosure1x3(
                MoreScreenMoreListInvokeInlinedItemsDefaultClosure1x1,
                list,
            ),
        ) { index ->
            itemContent(this, index)
        }
    }
}

@Composable
internal fun MoreItem(
    modifier: Modifier,
    routeitem: YLRouteitem,
    onItemClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .background(LocalYappliColors.current.listCellBackground, RectangleShape)
            .clickable(onClick = onItemClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its 10dp spacer appear only when iconVisibility is exactly 0. Any other
        // value leaves the title alone in the row.
        if (routeitem.iconVisibility == 0) {
            MoreItemIcon(item = routeitem)
            Spacer(modifier = Modifier.width(10.dp))
        }
        // A weight of 1 gives the title all the width left after the icon. A null title is shown
        // as an empty string.
        MoreItemTitle(modifier = Modifier.weight(1f), text = routeitem.title ?: "")
    }
}

@Composable
fun MoreItemTitle(
    modifier: Modifier,
    text: String,
) {
    // A long title is cut to a single line ending in an ellipsis, so every row keeps the same
    // height.
    Text(
        modifier = modifier,
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalYappliTypography.current.listCellTitle
    )
}

@Composable
fun MoreItemIcon(
    item: YLRouteitem,
) {
    val yappliColors = LocalYappliColors.current

    // A non-empty iconUrl is loaded through Coil at its original size and fitted into the 24dp
    // box. A null or empty URL falls back to the bundled resource id in item.icon.
    val painter = if (!item.iconUrl.isNullOrEmpty()) {
        val requestBuilder = ImageRequest.Builder(LocalContext.current)
            .data(item.iconUrl)
            .size(Size.ORIGINAL)
            .build()
        rememberAsyncImagePainter(
            model = requestBuilder,
            contentScale = ContentScale.Fit
        )
    } else {
        painterResource(id = item.icon)
    }
    Icon(
        painter = painter,
        contentDescription = "",
        modifier = Modifier.size(24.dp),
        // Icons whose filter type is NONE keep their own colors.
        tint = when (item.entry?.content?.filterType) {
            YLContent.Filter.NONE -> {
                Color.Unspecified
            }
            else -> {
                // A null entry or content also lands here, so the theme's icon color is applied.
                yappliColors.listCellIcon
            }
        }
    )
}
