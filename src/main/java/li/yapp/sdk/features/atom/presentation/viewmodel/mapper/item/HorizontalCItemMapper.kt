/*
 * Copies a HorizontalCItem's image, three texts and appearance into a
 * HorizontalItemCViewBlueprint. It is the three-text form of the horizontal layout, with image
 * margin and position, a disclosure indicator, image, text and contents accessories, action and
 * event tracking passed through.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint

class HorizontalCItemMapper : ItemViewBlueprintMapper {

    /**
     * Block and index are ignored. Any item that is not a HorizontalCItem throws
     * InvalidParameterException; past the check, item is smart-cast so its three texts can be
     * read.
     */
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        (item as? HorizontalCItem) ?: throw InvalidParameterException("${HorizontalCItemMapper::class.java.simpleName} only supports ${HorizontalCItem::class.java.simpleName}.")

        // Each text gets its own appearance and margin. text1Margin to text3Margin become
        // textView1Margin to textView3Margin, imageMargin and imagePosition gain a View infix, and
        // eventTracking becomes actionEventTracking.
        return HorizontalItemCViewBlueprint(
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
