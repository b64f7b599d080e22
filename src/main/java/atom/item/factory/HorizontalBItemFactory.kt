/*
 * Produces a HorizontalBItem per call from a row map and its index, with two text lines and
 * contents, image and text accessories. The constructor values stay fixed across calls, so one
 * instance serves every row of a block, while each call derives the accessory list, texts, action
 * and analytics from its row.
 */
package atom.item.factory

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import java.util.TreeMap

/**
 * Implementing (Map, Int) -> HorizontalBItem lets the caller pass this instance wherever such a
 * function is expected and call it as factory(row, i).
 */
class HorizontalBItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: HorizontalBItemAppearance,
    private val mapper: ItemMapper,
    private val accessoryData: Map<String, String>,
    private val pageId: String,
    private val blockId: String,
) : (Map<String, String?>, Int) -> HorizontalBItem {

    override fun invoke(data: Map<String, String?>, index: Int): HorizontalBItem {
        // values of the "accessory." entries, ordered by key
        val tmp = TreeMap(
            data.filterKeys {
                it.startsWith("accessory.")
            }
        ).values.toList()
        // id comes from the layout item, not the row, so every item this factory builds has the
        // same id whatever index is passed.
        val id = item.id
        val mainImage = data["mainImage"].orEmpty()
        val mainImageUri = Uri.parse(mainImage)
        val mainText = data["mainText"].orEmpty()
        // A missing subText becomes "", so text2 is never null.
        val subText = data["subText"].orEmpty()
        val contentsAccessories = mapper.accessoryMapper.getContentsAccessories(accessoryData, tmp, index)
        val imageAccessories = mapper.accessoryMapper.getImageAccessories(accessoryData, tmp, index)
        val textAccessories = mapper.accessoryMapper.getTextAccessories(accessoryData, tmp, index)
        val action = mapper.actionMapper.mapToAction(data)
        val analytics = EventAnalytics(
            category = "Atom:$pageId:$blockId",
            label = data["action.url"].orEmpty()
        )
        return HorizontalBItem(
            id = id,
            appearance = appearance,
            imageUri = mainImageUri,
            text1 = mainText,
            text2 = subText,
            contentsAccessories = contentsAccessories,
            imageAccessories = imageAccessories,
            textAccessories = textAccessories,
            action = action,
            eventTracking = analytics
        )
    }

}
