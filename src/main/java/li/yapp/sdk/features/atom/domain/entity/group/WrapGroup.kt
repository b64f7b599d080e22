/*
 * Wraps one block as a group and exposes it as a one-element list.
 */
package li.yapp.sdk.features.atom.domain.entity.group

import li.yapp.sdk.features.atom.domain.entity.appearance.group.WrapGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * Blockをラップするクラス
 */
data class WrapGroup(
    override val id: String,
    override val appearance: WrapGroupAppearance,
    val block: Block
) : Group {
    /**
     * Built from block at construction, so each copy rebuilds it.
     */
    override val blocks: List<Block> = listOf(block)

    override fun clone(blocks: List<Block>): Group {
        // Only the first block is kept; an empty list throws IndexOutOfBoundsException.
        return copy(block = blocks[0])
    }
}
