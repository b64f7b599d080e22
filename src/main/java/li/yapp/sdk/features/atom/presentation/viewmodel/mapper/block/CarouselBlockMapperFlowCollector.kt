/*
 * Turns each upstream Result of cached items into exactly one carousel Content and emits it
 * downstream. That Content holds mapped items, a single unknown-item fallback, an empty-state or
 * error message, or no items at all. Items are mapped through the providers in
 * CarouselBlockMapper.mappers, looked up by each item's runtime class, and the messages come from
 * its resources.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import kotlinx.coroutines.flow.FlowCollector

import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint

class CarouselBlockMapperFlowCollector(
    private val downstream: FlowCollector<CarouselBlockViewBlueprint.Content>,
    private val block: CarouselBlock,
    private val mapper: CarouselBlockMapper,
) : FlowCollector<Result<Cacheable<List<Item>>>> {

    override suspend fun emit(value: Result<Cacheable<List<Item>>>) {
        val blueprint = when (val throwable = value.exceptionOrNull()) {
            null -> {
                // The exception check above makes getOrNull non-null here, so the assertion holds;
                // get on the Cacheable yields the item list.
                val items = value.getOrNull()!!.get()
                if (items.isNotEmpty()) {
                    // If no mapper is registered for UnknownItem, or it returns null,
                    // listOfNotNull leaves the items empty. Padding is cleared and one item fills
                    // the full width.
                    if (items.any { it is UnknownItem }) {
                        // Any unknown item makes the carousel show a single fallback built from the first item
                        CarouselBlockViewBlueprint.Content(
                            items = listOfNotNull(
                                mapper.mappers[UnknownItem::class.java]?.get()
                                    ?.mapToBlueprint(
                                        block = block,
                                        index = 0,
                                        item = items[0]
                                    )
                            ),
                            padding = RectDp.EMPTY,
                            itemWidthFraction = 1f
                        )
                    } else {
                        // Items with no registered mapper, or whose mapper returns null, are
                        // dropped, but index stays the position in the original list. For example,
                        // with [A, B, C] and no mapper for B, the blueprints carry indices 0 and
                        // 2.
                        CarouselBlockViewBlueprint.Content(
                            items = items.mapIndexedNotNull { index, item ->
                                mapper.mappers[item::class.java]?.get()?.mapToBlueprint(
                                    block = block,
                                    index = index,
                                    item = item
                                )
                            },
                            padding = block.appearance.padding,
                            itemWidthFraction = block.appearance.itemWidthRatio
                        )
                    }
                } else {
                    // An empty list shows one "no data" message when emptyStateEnabled is set and
                    // no items otherwise. Either way, padding is cleared and the width fraction is
                    // 1.
                    CarouselBlockViewBlueprint.Content(
                        if (block.emptyStateEnabled) listOf(
                            EmptyItemViewBlueprint(
                                message = mapper.resources.getString(
                                    R.string.atom_message_data_none
                                )
                            )
                        ) else emptyList(),
                        RectDp.EMPTY,
                        1f
                    )
                }
            }

            else -> {
                // Same shape as the empty case but with the loading-error message; the throwable
                // itself is not passed on.
                CarouselBlockViewBlueprint.Content(
                    items = if (block.emptyStateEnabled) listOf(
                        EmptyItemViewBlueprint(
                            message = mapper.resources.getString(
                                R.string.atom_message_data_loading_error
                            )
                        )
                    ) else emptyList(),
                    padding = RectDp.EMPTY,
                    itemWidthFraction = 1f
                )
            }
        }
        downstream.emit(blueprint)
    }
}
