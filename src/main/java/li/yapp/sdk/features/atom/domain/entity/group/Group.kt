/*
 * Every group exposes an id, an appearance and an ordered list of blocks.
 */
package li.yapp.sdk.features.atom.domain.entity.group

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * グループを表すインターフェース
 */
interface Group : AtomObject {
    val id: String
    val appearance: Appearance
    val blocks: List<Block>

    /**
     * Returns a group holding the given blocks; each implementation decides how many it keeps.
     */
    fun clone(blocks: List<Block>): Group
}
