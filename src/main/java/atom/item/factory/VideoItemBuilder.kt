/*
 * Builds one VideoAItem from a record's attribute map, acting as a function of attributes and
 * index so it can serve as an item factory. It sets no text and no accessories, and so takes no
 * shared attributes.
 */
package atom.item.factory

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem

internal class VideoItemBuilder(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: VideoAItemAppearance,
    private val mapper: ItemMapper,
    private val pageId: String,
    private val blockId: String,
) : (Map<String, String?>, Int) -> VideoAItem {
    /**
     * indexInGroup is accepted to match the factory signature but isn't used in the result; a
     * missing "mainVideo" or "mainImage" yields a Uri parsed from an empty string, and the
     * analytics label is "action.url" or empty.
     */
    override fun invoke(attributes: Map<String, String?>, indexInGroup: Int): VideoAItem =
        VideoAItem(
            id = item.id,
            appearance = appearance,
            videoUri = attributes["mainVideo"]?.let(Uri::parse) ?: Uri.parse(""),
            placeholderImageUri = attributes["mainImage"]?.let(Uri::parse) ?: Uri.parse(""),
            action = mapper.actionMapper.mapToAction(attributes),
            eventTracking = EventAnalytics(
                category = "Atom:${pageId}:${blockId}",
                label = attributes["action.url"] ?: "",
            )
        )
}
