/*
 * Immutable Block that holds a title string, identified by id and styled by a
 * TitleBlockAppearance.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleBlockAppearance

data class TitleBlock(
    override val id: String,
    override val appearance: TitleBlockAppearance,
    val text: String
) : Block
