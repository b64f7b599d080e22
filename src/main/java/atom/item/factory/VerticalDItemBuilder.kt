/*
 * Builds a text-only VerticalDItem from one row: two texts, contents and text accessories, an
 * action and an analytics event; unlike the image variants it reads no mainImage and requests no
 * image accessories.
 */
package atom.item.factory

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import java.util.TreeMap

/**
 * Context fields are fixed per instance, and item.id is reused for every row.
 */
internal class VerticalDItemBuilder(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: VerticalDItemAppearance,
    private val mapper: ItemMapper,
    private val styleMap: Map<String, String>,
    private val layoutId: String,
    private val pageId: String
) : (Map<String, String?>, Int) -> VerticalDItem {
    /**
     * The accessory list keeps source values in key string order, nulls included, and both
     * accessory lookups receive it with the same index.
     */
    override fun invoke(source: Map<String, String?>, index: Int): VerticalDItem {
        // Accessory values ordered by their "accessory." key
        val accessoryList = source.keys
            .filter { it.startsWith("accessory.") }
            .associateWithTo(TreeMap()) { source.getValue(it) }
            .values.toList()
        // An absent mainText or subText becomes "", and an absent action.url leaves the analytics
        // label empty.
        return VerticalDItem(
            id = item.id,
            appearance = appearance,
            text1 = source["mainText"].orEmpty(),
            text2 = source["subText"].orEmpty(),
            contentsAccessories = mapper.accessoryMapper.getContentsAccessories(
                appearanceMap = styleMap,
                accessoryLabels = accessoryList,
                itemIndex = index
            ),
            textAccessories = mapper.accessoryMapper.getTextAccessories(
                appearanceMap = styleMap,
                accessoryLabels = accessoryList,
                itemIndex = index
            ),
            action = mapper.actionMapper.mapToAction(source),
            eventTracking = EventAnalytics(
                category = "Atom:$layoutId:$pageId",
                label = source["action.url"].orEmpty()
            )
        )
    }
}
