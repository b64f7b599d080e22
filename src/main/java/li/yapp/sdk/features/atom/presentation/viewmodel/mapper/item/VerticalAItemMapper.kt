/*
 * Builds the blueprint for an item that pairs one image with one text. After confirming the item
 * is a VerticalAItem, it copies the image URI, the text, both appearances, the spacing, the
 * decoration and the three accessory groups into VerticalItemAViewBlueprint. Any other Item type
 * throws, so callers must route only VerticalAItem here.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint

class VerticalAItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // InvalidParameterException extends IllegalArgumentException, so a caller catching the
        // latter also catches this type mismatch.
        if (item !is VerticalAItem) {
            throw InvalidParameterException("VerticalAItemMapper only supports VerticalAItem.")
        }

        // The nested appearance fields are flattened into separate arguments, and some are
        // renamed: imageMargin becomes imageViewMargin, textMargin becomes textViewMargin and
        // eventTracking becomes actionEventTracking.
        return VerticalItemAViewBlueprint(
            imageUri = item.imageUri,
            imageAppearance = item.appearance.image,
            text = item.text,
            textAppearance = item.appearance.text,
            margin = item.appearance.margin,
            padding = item.appearance.padding,
            imageViewMargin = item.appearance.imageMargin,
            imageViewPosition = item.appearance.imagePosition,
            textViewMargin = item.appearance.textMargin,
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
