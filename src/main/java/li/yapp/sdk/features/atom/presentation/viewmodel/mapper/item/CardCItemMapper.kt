/*
 * Copies the image, the three texts with their appearances and margins, and the card appearance of
 * a CardCItem into a CardItemCViewBlueprint. Overlay color, contents and text accessories, action
 * and event tracking are passed through as they are.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint

class CardCItemMapper : ItemViewBlueprintMapper {

    /**
     * Block and index are not read, so equal items give equal blueprints whatever their position.
     * Any item that is not a CardCItem throws InvalidParameterException, and after the check item
     * is smart-cast.
     */
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        (item as? CardCItem) ?: throw InvalidParameterException("${CardCItemMapper::class.java.simpleName} only supports ${CardCItem::class.java.simpleName}.")

        // Per-text margins are renamed. text1Margin, text2Margin and text3Margin become
        // textView1Margin, textView2Margin and textView3Margin, and eventTracking becomes
        // actionEventTracking.
        return CardItemCViewBlueprint(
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
            textPosition = item.appearance.textPosition,
            textView1Margin = item.appearance.text1Margin,
            textView2Margin = item.appearance.text2Margin,
            textView3Margin = item.appearance.text3Margin,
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
