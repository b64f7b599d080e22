/*
 * Builds a VerticalCItem from one row of string fields, adding optionText as a third text to the
 * image-and-two-text shape, with contents, image and text accessories. Layout context is held in
 * constructor fields, and each invoke call reads only the row and its index.
 */
package atom.item.factory

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import java.util.TreeMap

/**
 * item.id is copied to every built item, so rows built by one instance do not get distinct ids.
 */
internal class VerticalCItemBuilder(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: VerticalCItemAppearance,
    private val mapper: ItemMapper,
    private val styleMap: Map<String, String>,
    private val layoutId: String,
    private val pageId: String
) : (Map<String, String?>, Int) -> VerticalCItem {
    /**
     * Keys are compared as strings: with "accessory.1", "accessory.2" and "accessory.10" the list
     * order is 1, 10, 2. getValue finds every key because the keys come from source.
     */
    override fun invoke(source: Map<String, String?>, index: Int): VerticalCItem {
        // Accessory values ordered by their "accessory." key
        val accessoryList = source.keys
            .filter { it.startsWith("accessory.") }
            .associateWithTo(TreeMap()) { source.getValue(it) }
            .values.toList()
        // Each missing text field becomes "", and analytics uses "Atom:layoutId:pageId" as
        // category with the action.url value, or "", as label.
        return VerticalCItem(
            id = item.id,
            appearance = appearance,
            imageUri = Uri.parse(source["mainImage"].orEmpty()),
            text1 = source["mainText"].orEmpty(),
            text2 = source["subText"].orEmpty(),
            text3 = source["optionText"].orEmpty(),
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
