/*
 * Turns a video item into a video blueprint after checking its type. Unlike the other item mappers
 * here, it forwards the block and the index and passes the whole appearance object instead of
 * flattening it.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint

class VideoAItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // Any Item that is not a VideoAItem throws here, so no blueprint is built for a mismatched
        // item.
        if (item !is VideoAItem) {
            throw InvalidParameterException("VideoAItemMapper only supports VideoAItem.")
        }

        return VideoItemAViewBlueprint(
            block = block,
            index = index,
            appearance = item.appearance,
            videoUri = item.videoUri,
            placeholderImageUri = item.placeholderImageUri,
            action = item.action,
            eventTracking = item.eventTracking
        )
    }
}
