/*
 * Maps a layout block to a TitleButtonBlock that has two tappable targets, the whole block and its
 * link button. Texts, the icon and both actions are read from the block's flat embedded string
 * map. ActionMapper parses the block action from unprefixed keys and the button action from keys
 * under the "linkButton" prefix. Each action is paired with an EventAnalytics record built from
 * the same page and block ids.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import javax.inject.Inject
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock

class TitleButtonBlockMapper @Inject constructor(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
) {

    /**
     * Requires appearance entries for both the block id and the item id, and otherwise throws
     * IllegalArgumentException. Missing text keys become empty strings. A missing
     * "linkButton.image" is parsed from an empty string, which gives an empty Uri rather than
     * null, so the consumer has to treat an empty icon Uri as no icon.
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
    ): TitleButtonBlock {
        // Both analytics events share the category "Atom:<pageId>:<blockId>", for example
        // "Atom:p1:b2", and differ only in label: "action.url" for the block and
        // "linkButton.action.url" for the button.
        return TitleButtonBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = arrayOf(
                    requireNotNull(propertyMap[block.id]?.appearance),
                    requireNotNull(propertyMap[block.item.id]?.appearance),
                ),
                clazz = TitleButtonBlockAppearance::class,
            ) as TitleButtonBlockAppearance,
            titleText = block.datasource.embedded["mainText.text"] ?: "",
            buttonText = block.datasource.embedded["linkButton.text"] ?: "",
            buttonIcon = Uri.parse(block.datasource.embedded["linkButton.image"] ?: ""),
            action = actionMapper.mapToAction(block.datasource.embedded),
            eventTrackingForAction = EventAnalytics(
                category = "Atom:$pageId:${block.id}",
                label = block.datasource.embedded["action.url"] ?: "",
            ),
            buttonAction = actionMapper.mapToAction(block.datasource.embedded, "linkButton"),
            eventTrackingForButtonAction = EventAnalytics(
                category = "Atom:$pageId:${block.id}",
                label = block.datasource.embedded["linkButton.action.url"] ?: "",
            ),
        )
    }
}
