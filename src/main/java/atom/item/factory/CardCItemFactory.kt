/*
 * Builds a CardCItem from one row map and its index, invoked as a function once per row. Values
 * fixed at construction are shared by every item this factory returns, so all of them carry the
 * same item.id and appearance.
 */
package atom.item.factory

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem
import java.util.TreeMap

class CardCItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: CardCItemAppearance,
    private val mapper: ItemMapper,
    private val accessoryData: Map<String, String>,
    private val pageId: String,
    private val blockId: String,
) : (Map<String, String?>, Int) -> CardCItem {

    override fun invoke(data: Map<String, String?>, index: Int): CardCItem {
        // values of the "accessory." entries, ordered by key
        val tmp = TreeMap(
            data.filterKeys {
                it.startsWith("accessory.")
            },
        ).values.toList()
        val id = item.id
        val mainImage = data["mainImage"].orEmpty()
        // orEmpty above keeps null from reaching Uri.parse, so a row with no mainImage still
        // yields a Uri, parsed from an empty string.
        val mainImageUri = Uri.parse(mainImage)
        val mainText = data["mainText"].orEmpty()
        val subText = data["subText"].orEmpty()
        // optionText fills the third text line; a row without it gives "" rather than null, as
        // mainText and subText do.
        val optionText = data["optionText"].orEmpty()
        val contentsAccessories = mapper.accessoryMapper.getContentsAccessories(accessoryData, tmp, index)
        val textAccessories = mapper.accessoryMapper.getTextAccessories(accessoryData, tmp, index)
        val action = mapper.actionMapper.mapToAction(data)
        // For pageId "home" and blockId "b1" the category is "Atom:home:b1"; the label falls back
        // to "" when the row has no action.url.
        val analytics = EventAnalytics(
            category = "Atom:$pageId:$blockId",
            label = data["action.url"].orEmpty()
        )
        return CardCItem(
            id = id,
            appearance = appearance,
            imageUri = mainImageUri,
            text1 = mainText,
            text2 = subText,
            text3 = optionText,
            contentsAccessories = contentsAccessories,
            textAccessories = textAccessories,
            action = action,
            eventTracking = analytics
        )
    }
}
