/*
 * Maps one row of string data to a HorizontalAItem with a single text line plus contents, image
 * and text accessories. Each call sorts the row's accessory values once and hands that same list,
 * with accessoryData and the row index, to all three accessory lookups.
 */
package atom.item.factory

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import java.util.TreeMap

class HorizontalAItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: HorizontalAItemAppearance,
    private val mapper: ItemMapper,
    private val accessoryData: Map<String, String>,
    private val pageId: String,
    private val blockId: String,
) : (Map<String, String?>, Int) -> HorizontalAItem {

    override fun invoke(data: Map<String, String?>, index: Int): HorizontalAItem {
        // values of the "accessory." entries, ordered by key
        val tmp = TreeMap(
            data.filterKeys {
                // Entries whose value is null still pass this key filter, so the list handed to
                // the accessory mapper can hold nulls.
                it.startsWith("accessory.")
            }
        ).values.toList()
        val id = item.id
        val mainImage = data["mainImage"].orEmpty()
        val mainImageUri = Uri.parse(mainImage)
        val mainText = data["mainText"].orEmpty()
        val contentsAccessories = mapper.accessoryMapper.getContentsAccessories(accessoryData, tmp, index)
        val imagesAccessories = mapper.accessoryMapper.getImageAccessories(accessoryData, tmp, index)
        val textAccessories = mapper.accessoryMapper.getTextAccessories(accessoryData, tmp, index)
        // The action mapper receives the whole row, not only the accessory entries, so any key it
        // reads comes from the same map as the texts.
        val action = mapper.actionMapper.mapToAction(data)
        val analytics = EventAnalytics(
            category = "Atom:$pageId:$blockId",
            label = data["action.url"].orEmpty()
        )
        // Only mainText feeds the item; a subText key in the row is ignored here.
        return HorizontalAItem(
            id = id,
            appearance = appearance,
            imageUri = mainImageUri,
            text = mainText,
            contentsAccessories = contentsAccessories,
            imageAccessories = imagesAccessories,
            textAccessories = textAccessories,
            action = action,
            eventTracking = analytics
        )
    }
}
