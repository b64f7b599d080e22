/*
 * Declares the contract every item mapper implements: turn one item, given its enclosing block and
 * index, into a view blueprint.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

interface ItemViewBlueprintMapper {

    fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint
}
