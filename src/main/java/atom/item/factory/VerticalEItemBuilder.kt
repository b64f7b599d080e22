/*
 * Builds a text-only VerticalEItem from one row: three texts from mainText, subText and
 * optionText, contents and text accessories, an action and an analytics event, using per-instance
 * layout context.
 */
package atom.item.factory

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import java.util.TreeMap

/**
 * Every item this instance returns carries item.id; styleMap, layoutId and pageId are likewise the
 * same across calls.
 */
internal class VerticalEItemBuilder(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: VerticalEItemAppearance,
    private val mapper: ItemMapper,
    private val styleMap: Map<String, String>,
    private val layoutId: String,
    private val pageId: String
) : (Map<String, String?>, Int) -> VerticalEItem {
    /**
     * Only keys with the "accessory." prefix are kept, ordered by string comparison, so
     * "accessory.9" sorts after "accessory.10"; the row index goes to the accessory mapper
     * unchanged.
     */
    override fun invoke(source: Map<String, String?>, index: Int): VerticalEItem {
        // Accessory values ordered by their "accessory." key
        val accessoryList = source.keys
            .filter { it.startsWith("accessory.") }
            .associateWithTo(TreeMap()) { source.getValue(it) }
            .values.toList()
        // Missing texts become "" rather than null; with layoutId "L1" and pageId "P2" the
        // analytics category is "Atom:L1:P2".
        return VerticalEItem(
            id = item.id,
            appearance = appearance,
            text1 = source["mainText"].orEmpty(),
            text2 = source["subText"].orEmpty(),
            text3 = source["optionText"].orEmpty(),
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
