/*
 * Builds a VerticalBItem from one row of string fields: an image, two texts, three accessory
 * groups, an action and an analytics event. The block item, appearance, style map and ids are
 * fixed per instance, and invoke takes only the row and its index.
 */
package atom.item.factory

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import java.util.TreeMap

/**
 * All items from one instance share item.id; styleMap, layoutId and pageId are likewise the same
 * on every call.
 */
internal class VerticalBItemBuilder(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: VerticalBItemAppearance,
    private val mapper: ItemMapper,
    private val styleMap: Map<String, String>,
    private val layoutId: String,
    private val pageId: String
) : (Map<String, String?>, Int) -> VerticalBItem {
    /**
     * One sorted accessory list is built per call and reused for all three accessory lookups;
     * string order puts "accessory.10" before "accessory.2", and null values stay in the list.
     */
    override fun invoke(source: Map<String, String?>, index: Int): VerticalBItem {
        // Accessory values ordered by their "accessory." key
        val accessoryList = source.keys
            .filter { it.startsWith("accessory.") }
            .associateWithTo(TreeMap()) { source.getValue(it) }
            .values.toList()
        // mainImage, mainText and subText default to "" when absent; the same styleMap, list and
        // index go to each accessory call, so only the mapper method differs.
        return VerticalBItem(
            id = item.id,
            appearance = appearance,
            imageUri = Uri.parse(source["mainImage"].orEmpty()),
            text1 = source["mainText"].orEmpty(),
            text2 = source["subText"].orEmpty(),
            contentsAccessories = mapper.accessoryMapper.getContentsAccessories(
                appearanceMap = styleMap,
                accessoryLabels = accessoryList,
                itemIndex = index
            ),
            imageAccessories = mapper.accessoryMapper.getImageAccessories(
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
