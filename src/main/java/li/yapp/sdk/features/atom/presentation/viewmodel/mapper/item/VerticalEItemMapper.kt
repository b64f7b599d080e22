/*
 * Builds the blueprint for an item that carries three texts and no image. After the item is
 * confirmed to be a VerticalEItem, each text is copied with its own appearance and margin,
 * together with the shared spacing, the decoration, the contents and text accessories, the action
 * and the tracking, into VerticalItemEViewBlueprint. Any other Item type throws, so callers must
 * route only VerticalEItem here.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint

class VerticalEItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // This type test doubles as a smart cast, so the three text slots of VerticalEItem are
        // readable below.
        if (item !is VerticalEItem) {
            throw InvalidParameterException("VerticalEItemMapper only supports VerticalEItem.")
        }

        // Each textnMargin is renamed to textViewnMargin; for example, text2Margin becomes
        // textView2Margin. eventTracking becomes actionEventTracking, and no image fields appear.
        return VerticalItemEViewBlueprint(
            text1 = item.text1,
            text1Appearance = item.appearance.text1,
            text2 = item.text2,
            text2Appearance = item.appearance.text2,
            text3 = item.text3,
            text3Appearance = item.appearance.text3,
            margin = item.appearance.margin,
            padding = item.appearance.padding,
            textView1Margin = item.appearance.text1Margin,
            textView2Margin = item.appearance.text2Margin,
            textView3Margin = item.appearance.text3Margin,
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
