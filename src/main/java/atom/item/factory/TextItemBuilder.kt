/*
 * Builds one TextAItem from a record's attribute map and its index, acting as a function so it can
 * serve as an item factory. It fills the text, one accessory list, the action and analytics, with
 * no image field.
 */
package atom.item.factory

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem

internal class TextItemBuilder(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: TextAItemAppearance,
    private val mapper: ItemMapper,
    private val sharedAttributes: Map<String, String>,
    private val pageId: String,
    private val blockId: String,
) : (Map<String, String?>, Int) -> TextAItem {
    /**
     * A missing "mainText" becomes an empty string; the action is mapped from the whole attribute
     * map, not just the action keys.
     */
    override fun invoke(attributes: Map<String, String?>, indexInGroup: Int): TextAItem =
        TextAItem(
            id = item.id,
            appearance = appearance,
            text = attributes["mainText"] ?: "",
            contentsAccessories = attributes.filterKeys {
                // Only keys starting with "accessory." count, and they are sorted as strings, so
                // "accessory.10" precedes "accessory.2".
                it.startsWith("accessory.")
            }.toSortedMap().values.toList().let {
                // The shared attributes and indexInGroup go along, so the accessory mapper can
                // combine record values with shared ones for this position.
                mapper.accessoryMapper.getContentsAccessories(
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
