/*
 * Converts a row map and index into a HorizontalCItem carrying three text lines, an image Uri,
 * three accessory groups, an action and analytics. The row keys read here are mainImage, mainText,
 * subText, optionText, action.url and every accessory.-prefixed key; any other key reaches only
 * the action mapper, which receives the whole row.
 */
package atom.item.factory

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import java.util.TreeMap

class HorizontalCItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: HorizontalCItemAppearance,
    private val mapper: ItemMapper,
    private val accessoryData: Map<String, String>,
    private val pageId: String,
    private val blockId: String,
) : (Map<String, String?>, Int) -> HorizontalCItem {

    override fun invoke(data: Map<String, String?>, index: Int): HorizontalCItem {
        // values of the "accessory." entries, ordered by key
        val tmp = TreeMap(
            data.filterKeys {
                // The match is case-sensitive and includes the dot, so a key such as accessory1 or
                // Accessory.a is left out.
                it.startsWith("accessory.")
            }
        ).values.toList()
        val id = item.id
        val mainImage = data["mainImage"].orEmpty()
        val mainImageUri = Uri.parse(mainImage)
        val mainText = data["mainText"].orEmpty()
        val subText = data["subText"].orEmpty()
        val optionText = data["optionText"].orEmpty()
        // Each accessory group gets both the block-level accessoryData from the constructor and
        // the row-level values in tmp, together with index.
        val contentsAccessories = mapper.accessoryMapper.getContentsAccessories(accessoryData, tmp, index)
        val imageAccessories = mapper.accessoryMapper.getImageAccessories(accessoryData, tmp, index)
        val textAccessories = mapper.accessoryMapper.getTextAccessories(accessoryData, tmp, index)
        val action = mapper.actionMapper.mapToAction(data)
        // The category is built only from constructor values, so it is identical for every row of
        // the block; only the label varies per row.
        val analytics = EventAnalytics(
            category = "Atom:$pageId:$blockId",
            label = data["action.url"].orEmpty()
        )
        return HorizontalCItem(
            id = id,
            appearance = appearance,
            imageUri = mainImageUri,
            text1 = mainText,
            text2 = subText,
            text3 = optionText,
            contentsAccessories = contentsAccessories,
            imageAccessories = imageAccessories,
            textAccessories = textAccessories,
            action = action,
            eventTracking = analytics
        )
    }

}
