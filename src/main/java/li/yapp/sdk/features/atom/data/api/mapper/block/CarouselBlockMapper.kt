/*
 * Turns one backend carousel block into a domain CarouselBlock whose items are not mapped here but
 * left to a CarouselDataFlowBuilder. The builder receives this mapper instance together with
 * pageId, the raw block, propertyMap and needSkeletonItems, so the later item mapping works on the
 * same inputs the block was built from. Appearance merges the block's and then the item's property
 * appearances, and optionalParameters and emptyStateEnabled are copied from the datasource.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import dataflow.CarouselDataFlowBuilder
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.optionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock

/**
 * Both the block id and the block's item id must have an appearance in propertyMap, or
 * requireNotNull throws IllegalArgumentException before the block is built; GridBlockMapper, by
 * contrast, needs only the block's own entry.
 */
class CarouselBlockMapper(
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
    ) = CarouselBlock(
        id = block.id,
        appearance = appearanceMapper.mapToAppearance(
            arrayOf(
                requireNotNull(propertyMap[block.id]?.appearance),
                requireNotNull(propertyMap[block.item.id]?.appearance),
            ),
            CarouselBlockAppearance::class,
        ) as CarouselBlockAppearance,
        optionalParameters = block.datasource.optionalParameters,
        dataFlowBuilder =
            CarouselDataFlowBuilder(
                blockMapper = this,
                pageId,
                block,
                propertyMap,
                needSkeletonItems,
            ),
        emptyStateEnabled = block.datasource.emptyStateEnabled,
    )
}
