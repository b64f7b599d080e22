package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint

/**
 * Maps a VerticalBItem, which is an image plus two texts, to its view blueprint. Each text is
 * paired with its own style and its own following margin.
 */
class VerticalBItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // This mapper accepts only a VerticalBItem. Any other Item fails fast with
        // InvalidParameterException, so a wrong mapper choice surfaces right away.
        if (item !is VerticalBItem) {
            throw InvalidParameterException("VerticalBItemMapper only supports VerticalBItem.")
        }

        // The margins chain in order. text1Margin is the gap between the first and second text,
        // and text2Margin is the gap between the second text and the action. Swapping them changes
        // the layout.
        return VerticalItemBViewBlueprint(
            imagePath = item.imageUri,
            imageStyle = item.appearance.image,
            contents1 = item.text1,
            text1Style = item.appearance.text1,
            contents2 = item.text2,
            text2Style = item.appearance.text2,
            outerMargins = item.appearance.margin,
            innerMargins = item.appearance.padding,
            paddingBetweenImageAndText = item.appearance.imageMargin,
            imagePosition = item.appearance.imagePosition,
            paddingBetweenContent1AndContent2 = item.appearance.text1Margin,
            paddingBetweenContents2AndAction = item.appearance.text2Margin,
            elevation = item.appearance.elevation,
            background = item.appearance.background,
            border = item.appearance.border,
            cornerRadius = item.appearance.cornerRadius,
            disclosureIndicator = item.appearance.disclosureIndicator,
            contentsAccessories = item.contentsAccessories,
            imageAccessories = item.imageAccessories,
            textAccessories = item.textAccessories,
            action = item.action,
            eventTracking = item.eventTracking
        )
    }
}
