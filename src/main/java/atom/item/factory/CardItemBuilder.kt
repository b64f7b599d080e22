/*
 * Builds one CardAItem from a record's attribute map and its position, for a fixed item,
 * appearance, page and block; the class is itself a function of those two arguments, so it can be
 * passed as the item factory used by the items flow. Unlike the text builder, it also maps an
 * image and a second accessory list.
 */
package atom.item.factory

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem

internal class CardItemBuilder(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: CardAItemAppearance,
    private val mapper: ItemMapper,
    private val sharedAttributes: Map<String, String>,
    private val pageId: String,
    private val blockId: String,
) : (Map<String, String?>, Int) -> CardAItem {
    override fun invoke(attributes: Map<String, String?>, indexInGroup: Int): CardAItem =
        CardAItem(
            id = item.id,
            appearance = appearance,
            imageUri = attributes["mainImage"]?.let(Uri::parse) ?: Uri.parse(""),
            text = attributes["mainText"] ?: "",
            contentsAccessories = attributes.filterKeys {
                // toSortedMap orders the keys as strings, so "accessory.10" sorts before
                // "accessory.2"; the accessory mapper receives the values in that order, together
                // with the shared attributes and the item's index.
                it.startsWith("accessory.")
            }.toSortedMap().values.toList().let {
                mapper.accessoryMapper.getContentsAccessories(
                    sharedAttributes,
                    it,
                    indexInGroup
                )
            },
            textAccessories = attributes.filterKeys {
                // The same prefix filter and sort run again here, so the contents and text
                // accessory mappers see the same ordered value list.
                it.startsWith("accessory.")
            }.toSortedMap().values.toList().let {
                mapper.accessoryMapper.getTextAccessories(
                    sharedAttributes,
                    it,
                    indexInGroup
                )
            },
            action = mapper.actionMapper.mapToAction(attributes),
            eventTracking = EventAnalytics(
                category = "Atom:${pageId}:${blockId}",
                label = attributes["action.url"] ?: "",
            )
        )
}
