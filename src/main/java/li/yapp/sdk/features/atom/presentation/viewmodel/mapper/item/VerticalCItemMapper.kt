/*
 * Builds the blueprint for an item that pairs one image with three texts. When the item is a
 * VerticalCItem, its image URI, the three texts with their own appearances and margins, the shared
 * spacing and decoration, the image, text and contents accessories, the action and the tracking
 * all pass into VerticalItemCViewBlueprint. Any other Item type makes the call throw, so callers
 * must match the mapper to the item type.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint

class VerticalCItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // This type test also smart-casts item, so text3 and the other VerticalCItem fields can be
        // read below without a cast.
        if (item !is VerticalCItem) {
            throw InvalidParameterException("VerticalCItemMapper only supports VerticalCItem.")
        }

        // Every text slot n maps textn and appearance.textn directly and renames textnMargin to
        // textViewnMargin; for example, text3Margin becomes textView3Margin. imageMargin becomes
        // imageViewMargin and eventTracking becomes actionEventTracking.
        return VerticalItemCViewBlueprint(
            imageUri = item.imageUri,
            imageAppearance = item.appearance.image,
            text1 = item.text1,
            text1Appearance = item.appearance.text1,
            text2 = item.text2,
            text2Appearance = item.appearance.text2,
            text3 = item.text3,
            text3Appearance = item.appearance.text3,
            margin = item.appearance.margin,
            padding = item.appearance.padding,
            imageViewMargin = item.appearance.imageMargin,
            imageViewPosition = item.appearance.imagePosition,
            textView1Margin = item.appearance.text1Margin,
            textView2Margin = item.appearance.text2Margin,
            textView3Margin = item.appearance.text3Margin,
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
