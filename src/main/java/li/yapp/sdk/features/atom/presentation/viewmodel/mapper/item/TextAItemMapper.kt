/*
 * Converts one text item into a text view blueprint. It first checks the item's concrete type,
 * then copies the text, the flattened appearance values, the accessories, the action and the
 * tracking into the blueprint constructor. Callers must pass only TextAItem instances; any other
 * Item makes mapToBlueprint throw before anything is built.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint

class TextAItemMapper : ItemViewBlueprintMapper {
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // The negative type check also works as a smart cast, so every later access to item reads
        // TextAItem properties.
        if (item !is TextAItem) {
            throw InvalidParameterException("TextAItemMapper only supports TextAItem.")
        }

        return TextItemAViewBlueprint(
            text = item.text,
            textAppearance = item.appearance.text,
            margin = item.appearance.margin,
            padding = item.appearance.padding,
            textViewMargin = item.appearance.textMargin,
            elevation = item.appearance.elevation,
            background = item.appearance.background,
            border = item.appearance.border,
            cornerRadius = item.appearance.cornerRadius,
            disclosureIndicator = item.appearance.disclosureIndicator,
            contentsAccessories = item.contentsAccessories,
            action = item.action,
            actionEventTracking = item.eventTracking
        )
    }
}
