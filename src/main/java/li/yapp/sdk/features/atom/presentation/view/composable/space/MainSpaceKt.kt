/*
 * Renders the main space. MainSpace frames the contents with the blueprint's background, margin
 * and padding. MainSpaceContents flattens the groups into one item list, collected from a flow,
 * and feeds it to a LazyLayout. Its measure pass walks that list top to bottom and hands each
 * group to measureGroup or measureVerticalGroup. Each of those stacks placeables from a given top
 * and returns the new bottom, and the bottoms chain into the content height. That height is
 * reported before placement, and the viewport's window bounds reach descendants through
 * LocalAtomScrollableContainerState.
 */
@file:JvmName("MainSpaceKt")

package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import app.spaceview.CornerRadiusSet
import app.spaceview.MeasureItem
import kotlinx.coroutines.flow.filterNotNull

/**
 * Border, corner radius and elevation are fixed at zero, so only the blueprint's background,
 * margin and padding surround the contents.
 */
@Composable
fun MainSpace(
    modifier: Modifier,
    state: MainSpaceState = rememberMainSpaceState(),
    blueprint: MainSpaceViewBlueprint,
    groupFactory: @Composable (Modifier, GroupViewBlueprint) -> Unit,
    blockFactory: @Composable (Modifier, BlockViewBlueprint) -> Unit,
    itemFactory: @Composable (Modifier, ItemViewBlueprint) -> Unit,
    onContentsHeightMeasurementComplete: (Int) -> Unit,
) {
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,  // TODO: 現状メイン空間のAlignmentは無視
        border = Border(0, RectDp.EMPTY),
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = Dp(0f),
        elevation = Dp(0f),
    ) {
        MainSpaceContents(
            modifier = Modifier,
            state = state,
            groups = blueprint.groups,
            groupFactory = groupFactory,
            blockFactory = blockFactory,
            itemFactory = itemFactory,
            onContentsHeightMeasurementComplete = onContentsHeightMeasurementComplete
        )
    }
}

/**
 * Each corner's horizontal radius is the base minus that side's horizontal inset, and its vertical
 * radius is the base minus the vertical inset, in pixels and clamped at zero. Example at density
 * 2, with base 16dp, left 4dp and top 20dp: top-left is (24px, 0px), because 16-4=12dp becomes
 * 24px and 16-20 is negative.
 */
internal fun createInnerCornerRadius(
    density: Density,
    baseCornerRadius: Dp,
    padding: RectDp
): CornerRadiusSet {
    // Corners in the order topLeft, topRight, bottomLeft, bottomRight.
    return CornerRadiusSet(
        density.run {
            CornerRadius(
                max((baseCornerRadius - padding.left).composeDp.toPx(), 0f),
                max((baseCornerRadius - padding.top).composeDp.toPx(), 0f)
            )
        },
        density.run {
            CornerRadius(
                max((baseCornerRadius - padding.right).composeDp.toPx(), 0f),
                max((baseCornerRadius - padding.top).composeDp.toPx(), 0f)
            )
        },
        density.run {
            CornerRadius(
                max((baseCornerRadius - padding.left).composeDp.toPx(), 0f),
                max((baseCornerRadius - padding.bottom).composeDp.toPx(), 0f)
            )
        },
        density.run {
            CornerRadius(
                max((baseCornerRadius - padding.right).composeDp.toPx(), 0f),
                max((baseCornerRadius - padding.bottom).composeDp.toPx(), 0f)
            )
        },
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun MainSpaceContents(
    modifier: Modifier,
    state: MainSpaceState = rememberMainSpaceState(),
    groups: List<GroupViewBlueprint>,
    groupFactory: @Composable (Modifier, GroupViewBlueprint) -> Unit,
    blockFactory: @Composable (Modifier, BlockViewBlueprint) -> Unit,
    itemFactory: @Composable (Modifier, ItemViewBlueprint) -> Unit,
    onContentsHeightMeasurementComplete: (Int) -> Unit,
) {
    val density = LocalDensity.current

    // Each group contributes its own item first, followed by one flow per block
    val itemsFlow = remember<Flow<List<AtomSpaceItemProvider.Item>>>(groups) {
        // The flows are rebuilt only when groups changes, because groups is the only remember key.
        val flows: List<Flow<List<AtomSpaceItemProvider.Item>>> = groups.flatMap { group ->
            if (group is VerticalGroupViewBlueprint) {
                // Only groups with a positive radius get inner radii. They are computed against
                // the border width so that content corners sit inside the rounded border;
                // otherwise this is null.
                val innerCornerRadius = group.cornerRadius
                    .takeIf { it > 0.dp }
                    ?.let { createInnerCornerRadius(density, it, group.border.width) }
                listOf(flowOf(listOf(AtomSpaceItemProvider.Item(group)))) +
                    group.blocks.map { block ->
                        if (block is GridBlockViewBlueprint) {
                            // A grid block hands its non-null content, the inner radii, the
                            // density and the group to a separate flow builder instead of
                            // producing one fixed entry.
                            MainSpaceConvertItemProviderItemsFlowLambdaLambdaInlinedMapClosure22x21x1(
                                block.content.filterNotNull(),
                                block,
                                innerCornerRadius,
                                density,
                                group
                            )
                        } else {
                            // For other blocks, a rounded group adds one container pairing the
                            // group with its inner radii; without rounding the list is empty.
                            val containers = listOfNotNull(
                                innerCornerRadius?.let { AtomSpaceItemProvider.Item.Container(group, it) }
                            )
                            flowOf(listOf(AtomSpaceItemProvider.Item(block, containers)))
                        }
                    }
            } else {
                listOf(flowOf(listOf(AtomSpaceItemProvider.Item(group))))
            }
        }
        // All flows are passed together as one array, which yields the single list flow collected
        // below.
        MainSpaceConvertItemProviderItemsFlowInlinedCombineClosure(flows.toList().toTypedArray())
    }
    // Until the flow emits, items is empty, so the first measure pass places nothing and reports
    // height zero.
    val items by itemsFlow.collectAsState(initial = emptyList())

    // derivedStateOf reads the items state, so the provider is rebuilt whenever items change.
    // Because remember has no keys, the factories, density and state are those from the first
    // composition.
    val itemProvider by remember {
        derivedStateOf {
            AtomSpaceItemProvider(density, groupFactory, blockFactory, itemFactory, items, state)
        }
    }
    val scrollState = rememberScrollState()
    // Positions in this list are the indices passed to measureScope.measure, so they must match
    // the order of the provider's items.
    val blueprints = remember(items) { items.map { it.blueprint } }

    val containerBoundsState = remember { mutableStateOf(Rect.Zero) }
    // Using the bounds as the key recreates the container state on each change, since
    // MainSpaceContainerState copies the rect only once.
    val atomScrollableContainerState by remember(containerBoundsState.value) {
        derivedStateOf { MainSpaceContainerState(state, containerBoundsState) }
    }

    CompositionLocalProvider(
        LocalAtomScrollableContainerState provides atomScrollableContainerState
    ) {
        // onGloballyPositioned comes before verticalScroll, so it reports the bounds of the
        // scrolling viewport rather than of the scrolled content.
        LazyLayout(
            itemProvider = { itemProvider },
            modifier = modifier
                .onGloballyPositioned { containerBoundsState.value = it.boundsInWindow() }
                .verticalScroll(scrollState),
        ) { constraints ->
            val layoutItems = ArrayList<MeasureResult.LayoutItem>()
            // Running bottom in pixels: each group starts where the previous one ended, and the
            // final value becomes the layout height.
            var contentsHeight = 0
            // Only group entries start a measurement; block and item entries are measured through
            // their group's blocksOf and itemsOf.
            blueprints.forEachIndexed { index, blueprint ->
                if (blueprint !is GroupViewBlueprint) return@forEachIndexed
                val group = MeasureItem(index, blueprint)
                val measured = if (blueprint is VerticalGroupViewBlueprint) {
                    // blocksOf finds each block by equality, so a block takes the index of its
                    // first equal entry. itemsOf takes the entries right after the parent and
                    // stops at the first non-item: with [group, grid, item, item, block], the grid
                    // at index 1 gets items 2 and 3.
                    measureVerticalGroup(
                        this,
                        density,
                        contentsHeight,
                        0,
                        constraints,
                        group,
                        blocksOf = { parent ->
                            (parent.blueprint as VerticalGroupViewBlueprint).blocks.map { block ->
                                MeasureItem(blueprints.indexOf(block), block)
                            }
                        },
                        itemsOf = { parent ->
                            blueprints.withIndex()
                                .drop(parent.index + 1)
                                .takeWhile { it.value is ItemViewBlueprint }
                                .map { MeasureItem(it.index, it.value) }
                        },
                    )
                } else {
                    // Any other group is measured as a single unit at full width.
                    measureGroup(this, contentsHeight, 0, constraints, group)
                }
                layoutItems.addAll(measured.layoutItems)
                contentsHeight = measured.bottom
            }
            onContentsHeightMeasurementComplete(contentsHeight)
            // The width always takes the incoming maximum.
            layout(constraints.maxWidth, contentsHeight) {
                layoutItems.forEach { it.placeable.place(it.left, it.top) }
            }
        }
    }
}

/**
 * Measures the group entry and stacks its placeables downward from top. Example: top 100 with
 * placeables 40 and 60 high places them at 100 and 140 and returns a bottom of 200.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun measureGroup(
    measureScope: LazyLayoutMeasureScope,
    top: Int,
    left: Int,
    constraints: Constraints,
    group: MeasureItem,
): MeasureResult {
    var y = top
    val layoutItems = measureScope.measure(group.index, constraints).map { placeable ->
        MeasureResult.LayoutItem(group.index, MeasureResult.LayoutItem.Type.GROUP, placeable, y, left)
            .also { y += placeable.height }
    }
    return MeasureResult(y, layoutItems)
}

/**
 * Blocks are stacked inside the group's insets. A grid block places its items in rows before its
 * own entry is sized to them. The group entry is measured last, with a height that spans
 * everything inside it.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun measureVerticalGroup(
    measureScope: LazyLayoutMeasureScope,
    density: Density,
    top: Int,
    left: Int,
    constraints: Constraints,
    group: MeasureItem,
    blocksOf: (MeasureItem) -> List<MeasureItem>,
    itemsOf: (MeasureItem) -> List<MeasureItem>,
): MeasureResult = with(density) {
    val blocks = blocksOf(group)
    val groupBlueprint = group.blueprint as VerticalGroupViewBlueprint
    // Insets add margin, padding and border width per side. Example: a top margin of 8dp, padding
    // of 12dp and border of 2dp give 22dp, so at density 2 the first block starts 44px below top.
    val insets = groupBlueprint.margin + groupBlueprint.padding + groupBlueprint.border.width
    var y = top + insets.top.composeDp.toPx().toInt()
    val layoutItems = ArrayList<MeasureResult.LayoutItem>()
    for (block in blocks) {
        // Each block is indented by the left inset and narrowed by both side insets; heights keep
        // the incoming maximum.
        val blockLeft = left + insets.left.composeDp.toPx().toInt()
        val blockConstraints = Constraints(
            maxWidth = constraints.maxWidth - (insets.left + insets.right).composeDp.toPx().toInt(),
            maxHeight = constraints.maxHeight,
        )
        val measured = if (block.blueprint is GridBlockViewBlueprint) {
            val gridBlock = MeasureItem(block.index, block.blueprint)
            val gridItems = itemsOf(gridBlock)
            // A grid with no items adds nothing, not even its own background, and leaves y
            // unchanged.
            if (gridItems.isEmpty()) {
                MeasureResult(y, emptyList())
            } else {
                // A grid holding only an empty item is laid out without padding in a single column
                val isEmptyItem = gridItems.getOrNull(0)?.blueprint is EmptyItemViewBlueprint
                val gridBlueprint = gridBlock.blueprint as GridBlockViewBlueprint
                val gridPadding = if (isEmptyItem) RectDp.EMPTY else gridBlueprint.padding
                val gridInsets = gridBlueprint.margin + gridPadding + gridBlueprint.border.width
                var rowTop = gridInsets.top.composeDp.toPx().toInt() + y
                val itemsLeft = gridInsets.left.composeDp.toPx().toInt() + blockLeft
                val gridConstraints = blockConstraints.copy(
                    maxWidth = max(
                        blockConstraints.maxWidth - (gridInsets.left + gridInsets.right).composeDp.toPx().toInt(),
                        0
                    ),
                    maxHeight = blockConstraints.maxHeight,
                )
                // The column count divides both the width and the item count below, so it must be
                // positive.
                val columnCount = if (isEmptyItem) 1 else gridBlueprint.columnCount
                val dividerSize = gridBlueprint.dividerSize
                val itemLayoutItems = ArrayList<MeasureResult.LayoutItem>()
                val (dividerWidth, dividerHeight) = listOf(
                    dividerSize.width.composeDp.toPx().toInt(),
                    dividerSize.height.composeDp.toPx().toInt()
                )
                // Integer division splits the width left after dividers. Example: 1000px, three
                // columns and 10px dividers give (1000-20)/3 = 326px per item, leaving 2px unused.
                val itemWidth = max(gridConstraints.maxWidth - (columnCount - 1) * dividerWidth, 0) / columnCount
                // Rounds up so that a partial last row counts: 7 items in 3 columns give 2 + 1 = 3
                // rows.
                val rowCount = gridItems.size / columnCount + (if (gridItems.size % columnCount > 0) 1 else 0)
                for (row in 0 until rowCount) {
                    var rowHeight = 0
                    for (column in 0 until columnCount) {
                        val position = row * columnCount + column
                        if (position >= gridItems.size) {
                            break
                        }
                        val itemIndex = gridItems[position].index
                        // Items get the column width and unbounded height, so their natural height
                        // decides the row height.
                        val itemConstraints = Constraints(maxWidth = itemWidth, maxHeight = Int.MAX_VALUE)
                        var itemY = rowTop
                        for (placeable in measureScope.measure(itemIndex, itemConstraints)) {
                            // Items in rows that start at or beyond the grid's max height are
                            // still measured and counted in the height, but they are not placed.
                            if (rowTop < gridConstraints.maxHeight) {
                                itemLayoutItems.add(
                                    MeasureResult.LayoutItem(
                                        itemIndex,
                                        MeasureResult.LayoutItem.Type.ITEM,
                                        placeable,
                                        itemY,
                                        (itemWidth + dividerWidth) * column + itemsLeft
                                    )
                                )
                            }
                            itemY += placeable.height
                        }
                        // The row is as tall as its tallest column, where each column is the
                        // stacked height of one item's placeables.
                        rowHeight = max(rowHeight, itemY - rowTop)
                    }
                    // A divider follows every row, including the last, and the block bottom below
                    // subtracts it again.
                    rowTop += rowHeight + dividerHeight
                }
                // Example: y 100, top inset 10, and two rows of 50 with a 5px divider. The rows
                // end at 110+55+55 = 220, so the bottom is 215 plus the bottom inset.
                val blockBottom = rowTop - dividerHeight + gridInsets.bottom.composeDp.toPx().toInt()
                // The grid's entry gets a max height spanning its items and insets, so its
                // background can cover them.
                val blockPlaceableConstraints = Constraints(
                    maxWidth = blockConstraints.maxWidth,
                    maxHeight = blockBottom - y,
                )
                var blockY = y
                val blockLayoutItems = measureScope.measure(gridBlock.index, blockPlaceableConstraints)
                    .map { placeable ->
                        MeasureResult.LayoutItem(
                            gridBlock.index,
                            MeasureResult.LayoutItem.Type.BLOCK,
                            placeable,
                            blockY,
                            blockLeft
                        ).also { blockY += placeable.height }
                    }
                // The bottom follows the block's measured placeables, not blockBottom. The block
                // is listed before its items, so it is placed first.
                MeasureResult(blockY, blockLayoutItems + itemLayoutItems)
            }
        } else {
            var blockY = y
            val blockLayoutItems = measureScope.measure(block.index, blockConstraints).map { placeable ->
                MeasureResult.LayoutItem(
                    block.index,
                    MeasureResult.LayoutItem.Type.BLOCK,
                    placeable,
                    blockY,
                    blockLeft
                ).also { blockY += placeable.height }
            }
            MeasureResult(blockY, blockLayoutItems)
        }
        // Blocks that start at or beyond the max height are measured for their height but not
        // placed.
        if (y < constraints.maxHeight) {
            layoutItems.addAll(measured.layoutItems)
        }
        y = measured.bottom
        // Rounded groups keep measuring past the visible height so their background fits the content
        if (y >= constraints.maxHeight && groupBlueprint.cornerRadius == 0.dp) {
            // For square groups, the remaining blocks are neither measured nor counted in the
            // group's height.
            break
        }
    }
    val groupBottom = y + insets.bottom.composeDp.toPx().toInt()
    // Measuring the group with its whole span as max height lets its background stretch over all
    // blocks and insets.
    val groupConstraints = Constraints(maxWidth = constraints.maxWidth, maxHeight = groupBottom - top)
    var groupY = top
    val groupLayoutItems = measureScope.measure(group.index, groupConstraints).map { placeable ->
        MeasureResult.LayoutItem(group.index, MeasureResult.LayoutItem.Type.GROUP, placeable, groupY, left)
            .also { groupY += placeable.height }
    }
    // The group's placeables come first, so they are placed before its blocks. The returned bottom
    // is where the next group starts.
    MeasureResult(groupY, groupLayoutItems + layoutItems)
}
