package dataflow

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.item.Item

/**
 * The data flow builder of a HorizontalScrollBlock: given the flow of its runtime parameters, the flow of
 * its items, built by the block mapper's ItemMapper.
 */
class HorizontalScrollDataFlowBuilder(
    private val blockMapper: HorizontalScrollBlockMapper,
    private val pageId: String,
    private val block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
    private val propertyMap: Map<String, AtomPropertyJSON.Property>,
    private val needSkeletonItems: Boolean,
) : (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<List<Item>>>> {
    override fun invoke(parameters: Flow<Set<RuntimeParameter>>): Flow<Result<Cacheable<List<Item>>>> =
        blockMapper.itemMapper.mapToItemsFlow(pageId, block, propertyMap, needSkeletonItems, parameters)
}
