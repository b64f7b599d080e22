/*
 * Draws a horizontally scrolling row of blueprint items and cross-fades to a new layout whenever
 * the blueprint's content flow emits. The inner composable lays out a LazyRow and records the
 * row's window bounds. It gives its descendants an AtomScrollableContainerState that clips those
 * bounds to the parent's and merges the scroll flags. Each item is drawn by the Closure1x2x1x3
 * class. That class sets a shared flag once an item is positioned, and the row then fades in from
 * transparent.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import kotlinx.coroutines.Dispatchers

@Composable
fun HorizontalScroll(
    modifier: Modifier,
    blueprint: HorizontalScrollBlockViewBlueprint,
    createItem: @Composable (viewBlueprint: ViewBlueprint, modifier: Modifier) -> Unit
) {
    // Collected on the default dispatcher; the current value is shown until the flow changes.
    val content by blueprint.content.collectAsState(Dispatchers.Default)
    // Each new Content value fades in over 100 ms. During the fade the outgoing and incoming
    // states are both composed as separate InnerHorizontalScroll instances, and each one keeps its
    // own remembered state.
    Crossfade(
        targetState = content,
        modifier = modifier,
        animationSpec = tween(durationMillis = 100),
        label = "HorizontalScroll.Cross-fade",
        content = { state ->
            InnerHorizontalScroll(
                blueprint = blueprint,
                content = state,
                createItem = createItem
            )
        }
    )
}

@Composable
private fun InnerHorizontalScroll(
    blueprint: HorizontalScrollBlockViewBlueprint,
    content: HorizontalScrollBlockViewBlueprint.Content,
    createItem: @Composable (viewBlueprint: ViewBlueprint, modifier: Modifier) -> Unit
) {
    // Turns true once an item has been laid out, which fades the row in.
    val isVisibleState = remember { mutableStateOf(false) }
    // The row starts fully transparent and animates to opaque after the item callback flips
    // isVisibleState. An empty item list never flips it, so the row stays invisible.
    val alpha by animateFloatAsState(targetValue = if (isVisibleState.value) 1f else 0f)
    val listState = rememberLazyListState()
    // Holds Rect.Zero until the row is first laid out. After that, every global positioning
    // callback overwrites it with the row's bounds in window coordinates.
    val itemBoundsState = remember { mutableStateOf(Rect.Zero) }
    val parentState = LocalAtomScrollableContainerState.current
    val itemBounds = itemBoundsState.value
    // Reading itemBoundsState during composition makes the composable recompose when the bounds
    // change. The itemBounds key then rebuilds the state object, so its stored bounds match the
    // latest layout.
    val atomScrollableContainerState by remember(itemBounds) {
        derivedStateOf {
            object : AtomScrollableContainerState {
                /**
                 * The stored bounds are the part of the row that is visible inside the parent. For
                 * example, a row at (0,100)-(1080,400) inside a parent at (0,0)-(1080,300) gives
                 * (0,100)-(1080,300).
                 */
                override val containerBoundsInWindow: Rect =
                    itemBoundsState.value.intersect(parentState.containerBoundsInWindow)
                /**
                 * The getter is evaluated on every read, so nested content sees a scroll of this
                 * row or of any enclosing container.
                 */
                override val isScrollInProgress: Boolean
                    get() = listState.isScrollInProgress or parentState.isScrollInProgress
            }
        }
    }
    // Items and their children that read the composition local get this row's combined state
    // instead of the parent's.
    CompositionLocalProvider(LocalAtomScrollableContainerState provides atomScrollableContainerState) {
        LazyRow(
            modifier = Modifier
                .alpha(alpha)
                .onGloballyPositioned { itemBoundsState.value = it.boundsInWindow() },
            state = listState
        ) {
            // Each key is the item's index, because the key lambda ignores the item itself, and
            // every item has a null content type. Item rendering goes to the Closure1x2x1x3 class,
            // which receives isVisibleState as its scrollState.
            items(
                count = content.items.size,
                key = HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x1(
                    { index, _ -> index },
                    content.items
                ),
                contentType = HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x2(
                    content.items
                ),
                itemContent = { index ->
                    HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x3(
                        content.items,
                        content,
                        blueprint,
                        createItem,
                        isVisibleState
                    ).invoke(this, index)
                }
            )
        }
    }
}
