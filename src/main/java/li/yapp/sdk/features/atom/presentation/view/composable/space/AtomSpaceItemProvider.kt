package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import app.spaceview.CornerRadiusSet
import java.util.WeakHashMap

/**
 * Lazy layout item provider of the main space: draws each item by the kind of its blueprint.
 * Vertical groups and grid blocks draw only their frame (their blocks and items are separate
 * items laid over it); other groups, blocks and items go to the factories. Blocks and items are
 * clipped to the rounded inner shapes of the containers they sit in, and every drawn group, block
 * or item reports its height changes to [state].
 */
@OptIn(ExperimentalFoundationApi::class)
class AtomSpaceItemProvider(
    private val density: Density,
    private val groupFactory: @Composable (Modifier, GroupViewBlueprint) -> Unit,
    private val blockFactory: @Composable (Modifier, BlockViewBlueprint) -> Unit,
    private val itemFactory: @Composable (Modifier, ItemViewBlueprint) -> Unit,
    private val items: List<Item>,
    private val state: MainSpaceState,
) : LazyLayoutItemProvider {
    /**
     * Inner bounds (inside margin and border) of the rounded containers, in root coordinates.
     * Keys are blueprints held weakly, so entries for blueprints no longer referenced elsewhere
     * can be dropped without explicit removal.
     */
    private val measureCache = WeakHashMap<ViewBlueprint, Rect>()

    override val itemCount: Int
        get() = items.size

    @Composable
    override fun Item(index: Int, key: Any) {
        val item = items[index]
        // Order matters: VerticalGroupViewBlueprint and GridBlockViewBlueprint are tested before
        // the general GroupViewBlueprint and BlockViewBlueprint checks, which would also match.
        when (val blueprint = item.blueprint) {
            is VerticalGroupViewBlueprint -> {
                val capture = remember(blueprint, this) {
                    { coordinates: LayoutCoordinates ->
                        captureInnerBounds(blueprint, blueprint.cornerRadius, blueprint.margin, blueprint.border, coordinates)
                    }
                }
                AtomContainer(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight().onGloballyPositioned(capture),
                    contentAlignment = null,
                    background = blueprint.background,
                    verticalAlignment = VerticalAlignment.Top,
                    border = blueprint.border,
                    margin = blueprint.margin,
                    padding = RectDp.EMPTY,
                    cornerRadius = blueprint.cornerRadius,
                    elevation = blueprint.elevation,
                    content = {},
                )
            }
            is GridBlockViewBlueprint -> {
                val capture = remember(blueprint, this) {
                    { coordinates: LayoutCoordinates ->
                        captureInnerBounds(blueprint, blueprint.cornerRadius, blueprint.margin, blueprint.border, coordinates)
                    }
                }
                AtomContainer(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight()
                        .clipToContainers(item.clipContainers)
                        .onGloballyPositioned(capture),
                    contentAlignment = null,
                    background = blueprint.background,
                    verticalAlignment = VerticalAlignment.Top,
                    border = blueprint.border,
                    margin = blueprint.margin,
                    padding = RectDp.EMPTY,
                    cornerRadius = blueprint.cornerRadius,
                    elevation = blueprint.elevation,
                    content = {},
                )
            }
            is GroupViewBlueprint -> groupFactory(
                Modifier.fillMaxWidth().wrapContentHeight().reportHeightChanges(blueprint),
                blueprint,
            )
            is BlockViewBlueprint -> blockFactory(
                Modifier.fillMaxWidth().wrapContentHeight().reportHeightChanges(blueprint)
                    .clipToContainers(item.clipContainers),
                blueprint,
            )
            is ItemViewBlueprint -> itemFactory(
                Modifier.fillMaxWidth().wrapContentHeight().reportHeightChanges(blueprint)
                    .clipToContainers(item.clipContainers),
                blueprint,
            )
            else -> {}
        }
    }

    /**
     * Stores the bounds of a rounded container inset by its margin and border; a container with
     * square corners keeps no entry, so nothing is clipped to it.
     */
    private fun captureInnerBounds(
        blueprint: ViewBlueprint,
        cornerRadius: Dp,
        margin: RectDp,
        border: Border,
        coordinates: LayoutCoordinates,
    ) {
        if (cornerRadius > 0.dp) {
            val bounds = coordinates.boundsInRoot()
            with(density) {
                measureCache[blueprint] = Rect(
                    bounds.left + (margin.left + border.width.left).composeDp.toPx(),
                    bounds.top + (margin.top + border.width.top).composeDp.toPx(),
                    bounds.right - (margin.right + border.width.right).composeDp.toPx(),
                    bounds.bottom - (margin.bottom + border.width.bottom).composeDp.toPx(),
                )
            }
        } else {
            measureCache.remove(blueprint)
        }
    }

    /**
     * Reports each height change of the content to the space state, with the height before it.
     */
    private fun Modifier.reportHeightChanges(blueprint: ViewBlueprint): Modifier = composed {
        var previousSize by remember { mutableStateOf(IntSize.Zero) }
        onSizeChanged { size ->
            state.onContentSizeChanged(blueprint, previousSize.height, size.height)
            previousSize = size
        }
    }

    /**
     * Clips the content to its own bounds intersected with the rounded inner shape of every
     * container around it whose bounds are known.
     */
    private fun Modifier.clipToContainers(containers: List<Item.Container>): Modifier = composed {
        var bounds by remember { mutableStateOf(Rect.Zero) }
        onGloballyPositioned { bounds = it.boundsInRoot() }
            .drawWithContent {
                if (containers.isEmpty()) {
                    drawContent()
                    return@drawWithContent
                }
                var clip = Path().apply { addRect(Rect(Offset.Zero, bounds.size)) }
                containers.forEach { container ->
                    val rect = measureCache[container.blueprint] ?: return@forEach
                    val shape = Path().apply {
                        addRoundRect(
                            RoundRect(
                                left = rect.left - bounds.left,
                                top = rect.top - bounds.top,
                                right = bounds.width + rect.right - bounds.right,
                                bottom = bounds.height + rect.bottom - bounds.bottom,
                                topLeftCornerRadius = container.innerCornerRadius.topLeft,
                                topRightCornerRadius = container.innerCornerRadius.topRight,
                                bottomRightCornerRadius = container.innerCornerRadius.bottomRight,
                                bottomLeftCornerRadius = container.innerCornerRadius.bottomLeft,
                            )
                        )
                    }
                    clip = Path().apply { op(clip, shape, PathOperation.Intersect) }
                }
                clipPath(clip) { this@drawWithContent.drawContent() }
            }
    }

    /**
     * Pairs a blueprint with the containers that clip it; the empty default means no clipping.
     */
    data class Item(
        val blueprint: ViewBlueprint,
        val clipContainers: List<Container> = emptyList()
    ) {
        /**
         * innerCornerRadius is the corner shape this container clips its content to.
         */
        data class Container(
            val blueprint: ViewBlueprint,
            val innerCornerRadius: CornerRadiusSet
        )
    }
}
