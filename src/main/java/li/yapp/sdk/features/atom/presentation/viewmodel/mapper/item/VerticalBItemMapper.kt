/*
 * Builds the blueprint for an item that pairs one image with two texts. Once the item is confirmed
 * to be a VerticalBItem, its image URI, both texts, the per-part appearances and margins, the
 * shared spacing and decoration, the three accessory groups, the action and the tracking are
 * copied into VerticalItemBViewBlueprint. Passing any other Item type throws, so the caller must
 * choose this mapper only for VerticalBItem.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint

class VerticalBItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // After this check the compiler treats item as VerticalBItem, which makes text1, text2 and
        // the accessory lists readable below.
        if (item !is VerticalBItem) {
            throw InvalidParameterException("VerticalBItemMapper only supports VerticalBItem.")
        }

        // Each text keeps its own appearance and margin pair. The margins are renamed on the way:
        // text1Margin becomes textView1Margin and text2Margin becomes textView2Margin. Likewise,
        // imageMargin becomes imageViewMargin and eventTracking becomes actionEventTracking.
        return VerticalItemBViewBlueprint(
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
