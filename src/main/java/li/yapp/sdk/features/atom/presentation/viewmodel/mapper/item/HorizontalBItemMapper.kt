/*
 * Copies a HorizontalBItem's image, two texts and appearance into a HorizontalItemBViewBlueprint.
 * Image margin and position, the disclosure indicator, the three accessory lists, action and event
 * tracking are passed through.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint

class HorizontalBItemMapper : ItemViewBlueprintMapper {

    /**
     * Only the item is read; block and index do not affect the result. A non-HorizontalBItem
     * throws InvalidParameterException, and after the check item is smart-cast.
     */
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        (item as? HorizontalBItem) ?: throw InvalidParameterException("${HorizontalBItemMapper::class.java.simpleName} only supports ${HorizontalBItem::class.java.simpleName}.")

        // Renamed fields are imageMargin and imagePosition to imageViewMargin and
        // imageViewPosition, text1Margin and text2Margin to textView1Margin and textView2Margin,
        // and eventTracking to actionEventTracking.
        return HorizontalItemBViewBlueprint(
            imageUri = item.imageUri,
            imageAppearance = item.appearance.image,
            text1 = item.text1,
            text1Appearance = item.appearance.text1,
            text2 = item.text2,
            text2Appearance = item.appearance.text2,
            margin = item.appearance.margin,
            padding = item.appearance.padding,
            imageViewMargin = item.appearance.imageMargin,
            imageViewPosition = item.appearance.imagePosition,
            textView1Margin = item.appearance.text1Margin,
            textView2Margin = item.appearance.text2Margin,
            elevation = item.appearance.elevation,
            background = item.appearance.background,
            border = item.appearance.border,
            cornerRadius = item.appearance.cornerRadius,
            disclosureIndicator = item.appearance.disclosureIndicator,
            contentsAccessories = item.contentsAccessories,
            imageAccessories = item.imageAccessories,
            textAccessories = item.textAccessories,
            action = item.action,
            actionEventTracking = item.eventTracking

        )
    }
}
