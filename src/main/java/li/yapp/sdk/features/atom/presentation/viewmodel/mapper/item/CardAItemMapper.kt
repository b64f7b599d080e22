/*
 * Copies the image, the single text, and the appearance of a CardAItem into a
 * CardItemAViewBlueprint. Overlay color, contents and text accessories, action and event tracking
 * pass through unchanged.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint

class CardAItemMapper : ItemViewBlueprintMapper {

    /**
     * Neither block nor index is used, so the result depends only on the item. An item of any
     * other type throws InvalidParameterException; after that check, item is smart-cast to
     * CardAItem.
     */
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        (item as? CardAItem) ?: throw InvalidParameterException("${CardAItemMapper::class.java.simpleName} only supports ${CardAItem::class.java.simpleName}.")

        // Some names change on the way. The appearance's textMargin becomes textViewMargin, and
        // eventTracking becomes actionEventTracking.
        return CardItemAViewBlueprint(
            imageUri = item.imageUri,
            imageAppearance = item.appearance.image,
            text = item.text,
            textAppearance = item.appearance.text,
            margin = item.appearance.margin,
            padding = item.appearance.padding,
            textPosition = item.appearance.textPosition,
            textViewMargin = item.appearance.textMargin,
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
