/*
 * Copies an ImageAItem's image URI, image appearance, frame styling, image accessories, action and
 * event tracking into an ImageItemAViewBlueprint. This item has no text.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint

class ImageAItemMapper : ItemViewBlueprintMapper {

    /**
     * Block and index are not used. Any item that is not an ImageAItem throws
     * InvalidParameterException.
     */
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        (item as? ImageAItem) ?: throw InvalidParameterException("${ImageAItemMapper::class.java.simpleName} only supports ${ImageAItem::class.java.simpleName}.")

        // The margin is always RectDp.EMPTY; unlike the other item mappers, this one does not read
        // a margin from the item's appearance.
        return ImageItemAViewBlueprint(
            imageUri = item.imageUri,
            imageAppearance = item.appearance.image,
            margin = RectDp.EMPTY,
            padding = item.appearance.padding,
            elevation = item.appearance.elevation,
            background = item.appearance.background,
            border = item.appearance.border,
            cornerRadius = item.appearance.cornerRadius,
            imageAccessories = item.imageAccessories,
            action = item.action,
            actionEventTracking = item.eventTracking
        )
    }
}
