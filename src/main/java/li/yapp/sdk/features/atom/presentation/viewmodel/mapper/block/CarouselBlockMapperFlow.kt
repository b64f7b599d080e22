/*
 * Wraps a flow of item-list results as a cold flow of carousel Content. Each collect subscribes to
 * source with a fresh CarouselBlockMapperFlowCollector, which converts every upstream value and
 * forwards it downstream.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint

class CarouselBlockMapperFlow(
    private val source: Flow<Result<Cacheable<List<Item>>>>,
    private val block: CarouselBlock,
    private val mapper: CarouselBlockMapper,
) : Flow<CarouselBlockViewBlueprint.Content> {

    override suspend fun collect(collector: FlowCollector<CarouselBlockViewBlueprint.Content>) {
        // Suspends until source completes. Load failures arrive as failed Result values and are
        // turned into content by the collector, not thrown here.
        source.collect(
            CarouselBlockMapperFlowCollector(
                downstream = collector,
                block = block,
                mapper = mapper
            )
        )
    }
}
