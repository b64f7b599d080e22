/*
 * Turns one backend horizontal scroll block into a domain HorizontalScrollBlock and defers its
 * items to a HorizontalScrollDataFlowBuilder rather than mapping them here. The builder receives
 * this mapper, pageId, the raw block, propertyMap and needSkeletonItems, the flag that BlockMapper
 * forwards only to grid, horizontal scroll and carousel blocks. Appearance merges two property
 * appearances, the block's and then its item's, and the result is cast to
 * HorizontalScrollBlockAppearance.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import dataflow.HorizontalScrollDataFlowBuilder
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.optionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock

/**
 * Mapping fails with IllegalArgumentException when either propertyMap[block.id] or
 * propertyMap[block.item.id] has no appearance. The optionalParameters and emptyStateEnabled
 * values are taken from the block's datasource as they are.
 */
class HorizontalScrollBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    val itemMapper: ItemMapper,
) {
    /**
     * Makes Block object data from backend format to domain format
     *
     * @param pageId Page ID
     * @param block Block data from Backend
     * @param propertyMap property map to convert Block data
     * @return Makes Block object for domain
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean,
    ) = HorizontalScrollBlock(
        id = block.id,
        appearance = appearanceMapper.mapToAppearance(
            arrayOf(
                requireNotNull(propertyMap[block.id]?.appearance),
                requireNotNull(propertyMap[block.item.id]?.appearance),
            ),
            HorizontalScrollBlockAppearance::class,
        ) as HorizontalScrollBlockAppearance,
        optionalParameters = block.datasource.optionalParameters,
        dataFlowBuilder =
            HorizontalScrollDataFlowBuilder(
                blockMapper = this,
                pageId,
                block,
                propertyMap,
                needSkeletonItems,
            ),
        emptyStateEnabled = block.datasource.emptyStateEnabled,
    )
}
