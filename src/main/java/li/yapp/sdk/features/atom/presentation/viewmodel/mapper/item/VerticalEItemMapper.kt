package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint

/**
 * Maps a VerticalEItem, which has three texts and no image, to its view blueprint. It is the
 * imageless counterpart of VerticalC.
 */
class VerticalEItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // This mapper accepts only a VerticalEItem. Any other Item fails fast with
        // InvalidParameterException instead of producing a mismatched blueprint.
        if (item !is VerticalEItem) {
            throw InvalidParameterException("VerticalEItemMapper only supports VerticalEItem.")
        }

        // The margins run in order. text1Margin separates text 1 from text 2, text2Margin
        // separates text 2 from text 3, and text3Margin separates text 3 from the action.
        return VerticalItemEViewBlueprint(
            contents1 = item.text1,
            text1Style = item.appearance.text1,
            contents2 = item.text2,
            text2Style = item.appearance.text2,
            contents3 = item.text3,
            text3Style = item.appearance.text3,
            outerMargins = item.appearance.margin,
            innerMargins = item.appearance.padding,
            paddingBetweenContent1AndContent2 = item.appearance.text1Margin,
            paddingBetweenContent2AndContent3 = item.appearance.text2Margin,
            paddingBetweenContent3AndAction = item.appearance.text3Margin,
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
