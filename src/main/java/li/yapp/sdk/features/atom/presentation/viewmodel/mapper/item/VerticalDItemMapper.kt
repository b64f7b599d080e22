package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint

/**
 * Maps a VerticalDItem, which has two texts and no image, to its view blueprint. There are no
 * image fields or image accessories.
 */
class VerticalDItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // This mapper accepts only a VerticalDItem. Any other Item fails fast with
        // InvalidParameterException instead of producing a mismatched blueprint.
        if (item !is VerticalDItem) {
            throw InvalidParameterException("VerticalDItemMapper only supports VerticalDItem.")
        }

        // text1Margin is the gap between the first and second text. text2Margin is the gap between
        // the second text and the action.
        return VerticalItemDViewBlueprint(
            contents1 = item.text1,
            text1Style = item.appearance.text1,
            contents2 = item.text2,
            text2Style = item.appearance.text2,
            outerMargins = item.appearance.margin,
            innerMargins = item.appearance.padding,
            paddingBetweenContent1AndContent2 = item.appearance.text1Margin,
            paddingBetweenContents2AndAction = item.appearance.text2Margin,
            elevation = item.appearance.elevation,
            background = item.appearance.background,
            border = item.appearance.border,
            cornerRadius = item.appearance.cornerRadius,
            disclosureIndicator = item.appearance.disclosureIndicator,
            contentsAccessories = item.contentsAccessories,
            textAccessories = item.textAccessories,
            action = item.action,
            eventTracking = item.eventTracking
        )
    }
}
