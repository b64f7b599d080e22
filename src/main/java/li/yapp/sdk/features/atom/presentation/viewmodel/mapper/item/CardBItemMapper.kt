/*
 * Copies the image, the two texts with their own appearances and margins, and the card appearance
 * of a CardBItem into a CardItemBViewBlueprint. Overlay color, accessories, action and event
 * tracking pass through unchanged.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint

class CardBItemMapper : ItemViewBlueprintMapper {

    /**
     * Block and index are ignored, so only the item decides the output. A non-CardBItem throws
     * InvalidParameterException; past that check, item is smart-cast to CardBItem.
     */
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        (item as? CardBItem) ?: throw InvalidParameterException("${CardBItemMapper::class.java.simpleName} only supports ${CardBItem::class.java.simpleName}.")

        // Each text keeps its own margin. The appearance's text1Margin and text2Margin become
        // textView1Margin and textView2Margin, and eventTracking becomes actionEventTracking.
        return CardItemBViewBlueprint(
            imageUri = item.imageUri,
            imageAppearance = item.appearance.image,
            text1 = item.text1,
            text1Appearance = item.appearance.text1,
            text2 = item.text2,
            text2Appearance = item.appearance.text2,
            margin = item.appearance.margin,
            padding = item.appearance.padding,
            textPosition = item.appearance.textPosition,
            textView1Margin = item.appearance.text1Margin,
            textView2Margin = item.appearance.text2Margin,
            elevation = item.appearance.elevation,
            background = item.appearance.background,
            border = item.appearance.border,
            cornerRadius = item.appearance.cornerRadius,
            overlayColor = item.appearance.overlayColor,
            contentsAccessories = item.contentsAccessories,
            textAccessories = item.textAccessories,
            action = item.action,
            actionEventTracking = item.eventTracking
        )
    }
}
