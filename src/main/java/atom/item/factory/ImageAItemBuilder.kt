/*
 * Builds an ImageAItem from one row of string fields plus the block item, appearance, style map
 * and ids fixed at construction; since the builder is itself a (row, index) function, one instance
 * can be mapped over many rows.
 */
package atom.item.factory

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import java.util.TreeMap

/**
 * Every item built by one instance reuses item.id, so only the row and index vary between calls.
 */
internal class ImageAItemBuilder(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: ImageAItemAppearance,
    private val mapper: ItemMapper,
    private val styleMap: Map<String, String>,
    private val layoutId: String,
    private val pageId: String
) : (Map<String, String?>, Int) -> ImageAItem {
    /**
     * The TreeMap sorts accessory keys as strings, so "accessory.10" precedes "accessory.2";
     * getValue finds each key because the keys come from source itself, though a value may be
     * null.
     */
    override fun invoke(source: Map<String, String?>, index: Int): ImageAItem {
        // Accessory values ordered by their "accessory." key
        val accessoryList = source.keys
            .filter { it.startsWith("accessory.") }
            .associateWithTo(TreeMap()) { source.getValue(it) }
            .values.toList()
        // Absent fields fall back to ""; with layoutId "L1" and pageId "P2" the analytics category
        // is "Atom:L1:P2".
        return ImageAItem(
            id = item.id,
            appearance = appearance,
            imageUri = Uri.parse(source["mainImage"].orEmpty()),
            imageAccessories = mapper.accessoryMapper.getImageAccessories(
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
