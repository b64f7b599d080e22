/*
 * Turns one row of string data into a CardBItem, implementing the two-argument function type so
 * callers can invoke an instance like a lambda once per row. Per-block settings (item, appearance,
 * mapper, accessoryData, page and block ids) are fixed at construction, while each call supplies
 * the row map and its index. The row's accessory values and the index go to the accessory mapper,
 * the whole row goes to the action mapper, and the two ids form the analytics category.
 */
package atom.item.factory

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem
import java.util.TreeMap

class CardBItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: CardBItemAppearance,
    private val mapper: ItemMapper,
    private val accessoryData: Map<String, String>,
    private val pageId: String,
    private val blockId: String,
) : (Map<String, String?>, Int) -> CardBItem {

    override fun invoke(data: Map<String, String?>, index: Int): CardBItem {
        // values of the "accessory." entries, ordered by key
        val tmp = TreeMap(
            data.filterKeys {
                // Only keys with the full "accessory." prefix are kept; TreeMap then orders them
                // as strings, so accessory.1, accessory.10 and accessory.2 come out in that order.
                it.startsWith("accessory.")
            },
        ).values.toList()
        val id = item.id
        val mainImage = data["mainImage"].orEmpty()
        val mainImageUri = Uri.parse(mainImage)
        val mainText = data["mainText"].orEmpty()
        val subText = data["subText"].orEmpty()
        val contentsAccessories = mapper.accessoryMapper.getContentsAccessories(accessoryData, tmp, index)
        val textAccessories = mapper.accessoryMapper.getTextAccessories(accessoryData, tmp, index)
        val action = mapper.actionMapper.mapToAction(data)
        val analytics = EventAnalytics(
            category = "Atom:$pageId:$blockId",
            label = data["action.url"].orEmpty()
        )
        return CardBItem(
            id = id,
            appearance = appearance,
            imageUri = mainImageUri,
            text1 = mainText,
            text2 = subText,
            contentsAccessories = contentsAccessories,
            textAccessories = textAccessories,
            action = action,
            eventTracking = analytics
        )
    }
}
