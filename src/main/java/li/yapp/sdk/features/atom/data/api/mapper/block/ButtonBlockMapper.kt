/*
 * Turns one backend button block into a domain ButtonBlock by eagerly reading its embedded
 * datasource, without any data flow builder. Appearance comes from merging two property
 * appearances, first the block's own and then its item's, and the merged result is cast to
 * ButtonBlockAppearance. The action is built by ActionMapper from the whole embedded map, and the
 * event label repeats the embedded "action.url" value.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock

/**
 * Each embedded value read here must be a String when present; a missing key becomes an empty
 * string, so text is empty and the icon is an empty Uri. For pageId "home" and block id "b1", the
 * tracking category is "Atom:home:b1".
 */
class ButtonBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
) {
    /**
     * Makes Block object data from backend format to domain format
     *
     * @param pageId Page ID
     * @param block Block data from Backend
     * @param propertyMap property map to convert Block data
     * @return Makes Block object for domain
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
    ) = ButtonBlock(
        id = block.id,
        appearance = appearanceMapper.mapToAppearance(
            arrayOf(
                requireNotNull(propertyMap[block.id]?.appearance),
                requireNotNull(propertyMap[block.item.id]?.appearance),
            ),
            ButtonBlockAppearance::class,
        ) as ButtonBlockAppearance,
        text = block.datasource.embedded["linkButton.text"]?.let { it as String }.orEmpty(),
        icon = Uri.parse(
            block.datasource.embedded["linkButton.image"]?.let { it as String }.orEmpty(),
        ),
        action = actionMapper.mapToAction(block.datasource.embedded),
        eventTracking = EventAnalytics(
            category = "Atom:$pageId:${block.id}",
            label = block.datasource.embedded["action.url"]?.let { it as String }.orEmpty(),
        ),
    )
}
