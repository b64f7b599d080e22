/*
 * Creates a VerticalAItem from one row of string data and its position, reading the same keys as
 * HorizontalAItemFactory and filling one text line, an image Uri, three accessory groups, an
 * action and analytics.
 */
package atom.item.factory

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import java.util.TreeMap

/**
 * appearance and mapper are shared by every item built, and pageId and blockId set the analytics
 * category for all of them.
 */
class VerticalAItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: VerticalAItemAppearance,
    private val mapper: ItemMapper,
    private val accessoryData: Map<String, String>,
    private val pageId: String,
    private val blockId: String,
) : (Map<String, String?>, Int) -> VerticalAItem {

    override fun invoke(data: Map<String, String?>, index: Int): VerticalAItem {
        // values of the "accessory." entries, ordered by key
        val tmp = TreeMap(
            data.filterKeys {
                // filterKeys keeps the source map's iteration order, which need not be sorted;
                // copying into a TreeMap is what makes the accessory order stable for the mapper.
                it.startsWith("accessory.")
            }
        ).values.toList()
        val id = item.id
        val mainImage = data["mainImage"].orEmpty()
        // An empty mainImage parses to an empty Uri rather than null.
        val mainImageUri = Uri.parse(mainImage)
        val mainText = data["mainText"].orEmpty()
        val contentsAccessories = mapper.accessoryMapper.getContentsAccessories(accessoryData, tmp, index)
        val imageAccessories = mapper.accessoryMapper.getImageAccessories(accessoryData, tmp, index)
        val textAccessories = mapper.accessoryMapper.getTextAccessories(accessoryData, tmp, index)
        val action = mapper.actionMapper.mapToAction(data)
        val analytics = EventAnalytics(
            category = "Atom:$pageId:$blockId",
            label = data["action.url"].orEmpty()
        )
        return VerticalAItem(
            id = id,
            appearance = appearance,
            imageUri = mainImageUri,
            text = mainText,
            contentsAccessories = contentsAccessories,
            imageAccessories = imageAccessories,
            textAccessories = textAccessories,
            action = action,
            eventTracking = analytics
        )
    }

}
