/*
 * Builds the blueprint for an item that carries two texts and no image. Once the item is confirmed
 * to be a VerticalDItem, its texts with their own appearances and margins, the shared spacing and
 * decoration, the contents and text accessories, the action and the tracking are copied into
 * VerticalItemDViewBlueprint. Passing any other Item type throws.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint

class VerticalDItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // The type check smart-casts item to VerticalDItem for the constructor call below.
        if (item !is VerticalDItem) {
            throw InvalidParameterException("VerticalDItemMapper only supports VerticalDItem.")
        }

        // No image fields are passed here. The margins are renamed, with text1Margin becoming
        // textView1Margin and text2Margin becoming textView2Margin, and eventTracking becomes
        // actionEventTracking.
        return VerticalItemDViewBlueprint(
            text1 = item.text1,
            text1Appearance = item.appearance.text1,
            text2 = item.text2,
            text2Appearance = item.appearance.text2,
            margin = item.appearance.margin,
            padding = item.appearance.padding,
            textView1Margin = item.appearance.text1Margin,
            textView2Margin = item.appearance.text2Margin,
            elevation = item.appearance.elevation,
            background = item.appearance.background,
            border = item.appearance.border,
            cornerRadius = item.appearance.cornerRadius,
            disclosureIndicator = item.appearance.disclosureIndicator,
            contentsAccessories = item.contentsAccessories,
            textAccessories = item.textAccessories,
            action = item.action,
            actionEventTracking = item.eventTracking
        )
    }
}
