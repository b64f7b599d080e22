package li.yapp.sdk.features.atom.data.api.mapper.block

import dataflow.GridDataFlowBuilder
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.optionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.block.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock

/**
 * Maps a grid block. Unlike carousel and horizontal scroll, only the block's own appearance entry
 * is required; a missing entry throws. Item content is deferred to the data flow builder, which
 * keeps this mapper and the skeleton flag; emptyStateEnabled is carried through as isEmptyEnabled.
 */
class GridBlockMapper(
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
    ) = GridBlock(
        id = block.id,
        appearance = appearanceMapper.mapToAppearance(
            arrayOf(
                requireNotNull(propertyMap[block.id]?.appearance),
            ),
            GridBlockAppearance::class,
        ) as GridBlockAppearance,
        optionalParameters = block.datasource.optionalParameters,
        dataFlowBuilder = GridDataFlowBuilder(
            blockMapper = this,
            pageId,
            block,
            propertyMap,
            needSkeletonItems,
        ),
        emptyStateEnabled = block.datasource.emptyStateEnabled,
    )
}
