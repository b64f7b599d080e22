package atom.item.factory

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import java.util.TreeMap

/**
 * Builds one VerticalBItem per source row; the constructor fixes layout, page and style context so
 * every row from the same block shares them.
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
     * Missing keys become empty strings, so an absent "mainImage" yields an empty Uri rather than
     * null. The same accessory list and index feed all three accessory lookups.
     */
    override fun invoke(source: Map<String, String?>, index: Int): VerticalBItem {
        // Accessory values ordered by their "accessory." key
        val accessoryList = source.keys
            .filter { it.startsWith("accessory.") }
            .associateWithTo(TreeMap()) { source.getValue(it) }
            .values.toList()
        // The analytics label is identical for every row of a page; only the value varies, taken
        // from "action.url" or empty when absent.
        return VerticalBItem(
            id = item.id,
            appearance = appearance,
            mainImageSrc = Uri.parse(source["mainImage"].orEmpty()),
            mainText = source["mainText"].orEmpty(),
            subText = source["subText"].orEmpty(),
            contentsAccessories = mapper.accessoryMapper.getContentsAccessories(
                styleMap = styleMap,
                accessoryList = accessoryList,
                position = index
            ),
            imageAccessories = mapper.accessoryMapper.getImageAccessories(
                styleMap = styleMap,
                accessoryList = accessoryList,
                position = index
            ),
            textAccessories = mapper.accessoryMapper.getTextAccessories(
                styleMap = styleMap,
                accessoryList = accessoryList,
                position = index
            ),
            action = mapper.actionMapper.mapToAction(source),
            analytics = EventAnalytics(
                label = "Atom:$layoutId:$pageId",
                value = source["action.url"].orEmpty()
            )
        )
    }
}
