/*
 * Stores its block list as given, so clone replaces the whole list while keeping id and
 * appearance.
 */
package li.yapp.sdk.features.atom.domain.entity.group

import li.yapp.sdk.features.atom.domain.entity.appearance.group.VerticalGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * 縦並びのグループを表すクラス
 */
data class VerticalGroup(
    override val id: String,
    override val appearance: VerticalGroupAppearance,
    override val blocks: List<Block>,
) : Group {

    override fun clone(blocks: List<Block>): Group {
        return copy(blocks = blocks)
    }

}
