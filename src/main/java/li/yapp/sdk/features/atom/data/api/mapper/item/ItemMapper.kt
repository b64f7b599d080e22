package li.yapp.sdk.features.atom.data.api.mapper.item

import atom.item.factory.CardBItemFactory
import atom.item.factory.CardCItemFactory
import atom.item.factory.CardItemBuilder
import atom.item.factory.HorizontalAItemFactory
import atom.item.factory.HorizontalBItemFactory
import atom.item.factory.HorizontalCItemFactory
import atom.item.factory.ImageAItemBuilder
import atom.item.factory.TextItemBuilder
import atom.item.factory.VerticalAItemFactory
import atom.item.factory.VerticalBItemBuilder
import atom.item.factory.VerticalCItemBuilder
import atom.item.factory.VerticalDItemBuilder
import atom.item.factory.VerticalEItemBuilder
import atom.item.factory.VideoItemBuilder
import atom.item.factory.itemsFlowBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem

/**
 * Builds the items of a grid, horizontal scroll or carousel block from the records of its data
 * source. The item type of the block picks the factory (atom.item.factory) that turns one
 * record into one item.
 */
class ItemMapper(
    val layoutAppearanceMapper: LayoutAppearanceMapper,
    val accessoryMapper: AccessoryMapper,
    val actionMapper: ActionMapper,
    val remoteDataSource: AtomDataRemoteDataSource,
) {
    /**
     * The flow of the block's items: placeholders first when [needSkeletonItems] is set, then the
     * items of each load, one load for each set of runtime parameters [parameters] emits.
     */
    fun mapToItemsFlow(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean,
        parameters: Flow<Set<RuntimeParameter>>,
    ): Flow<Result<Cacheable<List<Item>>>> = flow {
        val factory = createItemFactory(pageId, block, propertyMap)
        itemsFlowBuilder(
            emitTo = this,
            placeHolderItem = if (needSkeletonItems) UnknownItem else null,
            itemCount = propertyMap[block.id]?.appearance?.get("item.count")?.toIntOrNull() ?: 0,
            attributesListFlow = parameters,
            itemMapper = this@ItemMapper,
            dataSource = block.datasource,
            itemFactory = factory,
        )
    }

    private fun createItemFactory(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
    ): (Map<String, String?>, Int) -> Item {
        val item = block.item
        val itemAppearanceMap = propertyMap[item.id]?.appearance ?: emptyMap()
        val blockAppearanceMap = propertyMap[block.id]?.appearance ?: emptyMap()
        val maps = arrayOf(itemAppearanceMap)
        return when (item.type) {
            "card_a" -> CardItemBuilder(item, layoutAppearanceMapper.mapToAppearance<CardAItemAppearance>(maps, CardAItemAppearance::class), this, itemAppearanceMap, pageId, block.id)
            "card_b" -> CardBItemFactory(item, layoutAppearanceMapper.mapToAppearance<CardBItemAppearance>(maps, CardBItemAppearance::class), this, itemAppearanceMap, pageId, block.id)
            "card_c" -> CardCItemFactory(item, layoutAppearanceMapper.mapToAppearance<CardCItemAppearance>(maps, CardCItemAppearance::class), this, itemAppearanceMap, pageId, block.id)
            "horizontal_a" -> HorizontalAItemFactory(item, layoutAppearanceMapper.mapToAppearance<HorizontalAItemAppearance>(maps, HorizontalAItemAppearance::class), this, itemAppearanceMap, pageId, block.id)
            "horizontal_b" -> HorizontalBItemFactory(item, layoutAppearanceMapper.mapToAppearance<HorizontalBItemAppearance>(maps, HorizontalBItemAppearance::class), this, itemAppearanceMap, pageId, block.id)
            "horizontal_c" -> HorizontalCItemFactory(item, layoutAppearanceMapper.mapToAppearance<HorizontalCItemAppearance>(maps, HorizontalCItemAppearance::class), this, itemAppearanceMap, pageId, block.id)
            "image_a" -> ImageAItemBuilder(item, layoutAppearanceMapper.mapToAppearance<ImageAItemAppearance>(maps, ImageAItemAppearance::class), this, itemAppearanceMap, pageId, block.id)
            "text_a" -> TextItemBuilder(item, layoutAppearanceMapper.mapToAppearance<TextAItemAppearance>(maps, TextAItemAppearance::class), this, itemAppearanceMap, pageId, block.id)
            "vertical_a" -> VerticalAItemFactory(item, layoutAppearanceMapper.mapToAppearance<VerticalAItemAppearance>(maps, VerticalAItemAppearance::class), this, itemAppearanceMap, pageId, block.id)
            "vertical_b" -> VerticalBItemBuilder(item, layoutAppearanceMapper.mapToAppearance<VerticalBItemAppearance>(maps, VerticalBItemAppearance::class), this, itemAppearanceMap, pageId, block.id)
            "vertical_c" -> VerticalCItemBuilder(item, layoutAppearanceMapper.mapToAppearance<VerticalCItemAppearance>(maps, VerticalCItemAppearance::class), this, itemAppearanceMap, pageId, block.id)
            "vertical_d" -> VerticalDItemBuilder(item, layoutAppearanceMapper.mapToAppearance<VerticalDItemAppearance>(maps, VerticalDItemAppearance::class), this, itemAppearanceMap, pageId, block.id)
            "vertical_e" -> VerticalEItemBuilder(item, layoutAppearanceMapper.mapToAppearance<VerticalEItemAppearance>(maps, VerticalEItemAppearance::class), this, itemAppearanceMap, pageId, block.id)
            "video_a" -> VideoItemBuilder(item, layoutAppearanceMapper.mapToAppearance<VideoAItemAppearance>(arrayOf(itemAppearanceMap, blockAppearanceMap), VideoAItemAppearance::class), this, pageId, block.id)
            else -> { _, _ -> UnknownItem }
        }
    }
}
