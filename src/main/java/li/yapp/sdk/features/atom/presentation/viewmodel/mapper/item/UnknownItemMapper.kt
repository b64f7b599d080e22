/*
 * Maps any item, whatever its type, to an empty blueprint holding a localized message read from
 * the Resources given at construction.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import android.content.res.Resources

import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint

class UnknownItemMapper(private val resources: Resources) : ItemViewBlueprintMapper {

    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // The string is read from resources on each call, so the mapper stores nothing besides the
        // Resources reference.
        return EmptyItemViewBlueprint(resources.getString(R.string.atom_message_unknown_block_and_item))
    }
}
