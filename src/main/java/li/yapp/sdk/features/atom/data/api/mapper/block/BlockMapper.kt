package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock

class BlockMapper(
    private val gridBlockMapper: GridBlockMapper,
    private val horizontalScrollBlockMapper: HorizontalScrollBlockMapper,
    private val carouselBlockMapper: CarouselBlockMapper,
    private val titleBlockMapper: TitleBlockMapper,
    private val titleButtonBlockMapper: TitleButtonBlockMapper,
    private val buttonBlockMapper: ButtonBlockMapper,
    private val pointCardBlockMapper: PointCardBlockMapper,
    private val videoBlockMapper: VideoBlockMapper,
) {
    /**
     * Dispatches each block on its type string and keeps input order, so the result has one entry
     * per input block. Unrecognised types become UnknownBlock rather than failing. Only grid,
     * horizontal scroll and carousel receive needSkeletonItems, because they build data flows; the
     * others map eagerly from embedded data.
     */
    fun mapToBlocks(
        pageId: String,
        blocks: List<AtomLayoutJSON.Layout.Page.Space.Group.Block>,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean,
    ): List<Block> = blocks.map { blockJson ->
        when (blockJson.type) {
            "grid" ->
                gridBlockMapper.mapToBlock(pageId, blockJson, propertyMap, needSkeletonItems)

            "horizontal_scroll" ->
                horizontalScrollBlockMapper.mapToBlock(
                    pageId,
                    blockJson,
                    propertyMap,
                    needSkeletonItems,
                )

            "carousel" ->
                carouselBlockMapper.mapToBlock(pageId, blockJson, propertyMap, needSkeletonItems)

            "title" -> titleBlockMapper.mapToBlock(blockJson, propertyMap)
            "title_button" ->
                titleButtonBlockMapper.mapToBlock(
                    pageId,
                    blockJson,
                    propertyMap,
                )

            "button" -> buttonBlockMapper.mapToBlock(pageId, blockJson, propertyMap)
            "pointcard2" -> pointCardBlockMapper.mapToBlock(
                pageId,
                blockJson,
                propertyMap,
            )

            "video" -> videoBlockMapper.mapToBlock(blockJson, propertyMap)
            else -> UnknownBlock
        }
    }
}
