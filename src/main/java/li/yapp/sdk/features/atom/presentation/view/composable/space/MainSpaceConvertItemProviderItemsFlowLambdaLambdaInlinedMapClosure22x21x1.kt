/*
 * Turns each upstream grid content value into the items a space lays out for one grid block: the
 * block itself, then one item per grid entry. Each item carries the clip containers that round its
 * corners, built from the group's radius set and, when the grid has a radius, an inner radius set
 * for the grid. Upstream values are cast to GridBlockViewBlueprint.Content, so any other type
 * fails with ClassCastException during collection.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.space.AtomSpaceItemProvider.Item
import li.yapp.sdk.features.atom.presentation.view.composable.space.AtomSpaceItemProvider.Item.Container
import app.spaceview.CornerRadiusSet

class MainSpaceConvertItemProviderItemsFlowLambdaLambdaInlinedMapClosure22x21x1(
    private val upstream: Flow<Any>,
    private val blockBlueprint: BlockViewBlueprint,
    private val cornerRadius: CornerRadiusSet?,
    private val density: Density,
    private val groupBlueprint: GroupViewBlueprint,
) : Flow<List<Item>> {
    /**
     * Each upstream value yields exactly one emitted list, so the output follows upstream one to
     * one.
     */
    override suspend fun collect(collector: FlowCollector<List<Item>>) = upstream.collect { flatContentBase ->
        val flatContent = flatContentBase as GridBlockViewBlueprint.Content
        collector.emit(when {
            // With no entries the block item is dropped too, so an empty grid adds nothing to the
            // space.
            flatContent.items.isEmpty() -> emptyList()
            else -> {
                // The cast throws if the block blueprint is not a grid, but only when there are
                // entries.
                val gridBlueprint = blockBlueprint as GridBlockViewBlueprint
                // Only a grid whose cornerRadius exceeds 0.dp gets an inner radius set; otherwise
                // this is null and entries get no grid container. For example, with a group radius
                // and a rounded grid of three entries the result is four items: the block with
                // [group], then each entry with [group, grid].
                val gridCornerRadius = gridBlueprint.takeIf { it.cornerRadius > 0.dp }?.run {
                    createInnerCornerRadius(density, cornerRadius, border.width)
                }

                // The grid block comes first and its entries follow it, as the space's measure
                // reads a grid's items from the entries after the block. Each grid entry is
                // wrapped first by the group container, then by the grid container, when each
                // radius exists.
                listOf(Item(
                    blueprint = blockBlueprint,
                    clipContainers = listOfNotNull(cornerRadius?.let { Container(groupBlueprint, cornerRadius) }))) +
                    flatContent.items.map { Item(it.blueprint, listOfNotNull(
                        cornerRadius?.let { radiusSet -> Container(groupBlueprint, radiusSet) },
                        gridCornerRadius?.let { radiusSet -> Container(blockBlueprint, radiusSet) },
                    )) }
            }
        })
    }
}
