/*
 * Copies a HorizontalAItem's image, single text and appearance into a
 * HorizontalItemAViewBlueprint. Unlike the card mappers, it carries image margin and position, a
 * disclosure indicator and image accessories, and it has no overlay color.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint

class HorizontalAItemMapper : ItemViewBlueprintMapper {

    /**
     * Block and index are unused. Items of any other type throw InvalidParameterException, and
     * item is smart-cast to HorizontalAItem after the check.
     */
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        (item as? HorizontalAItem) ?: throw InvalidParameterException("${HorizontalAItemMapper::class.java.simpleName} only supports ${HorizontalAItem::class.java.simpleName}.")

        // The appearance's imageMargin and imagePosition become imageViewMargin and
        // imageViewPosition, textMargin becomes textViewMargin, and eventTracking becomes
        // actionEventTracking.
        return HorizontalItemAViewBlueprint(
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
