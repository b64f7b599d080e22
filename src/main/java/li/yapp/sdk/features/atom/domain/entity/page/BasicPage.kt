/*
 * Implements Page as an immutable data class of id, appearance and spaces.
 */
package li.yapp.sdk.features.atom.domain.entity.page

import li.yapp.sdk.features.atom.domain.entity.appearance.page.BasicPageAppearance
import li.yapp.sdk.features.atom.domain.entity.space.Space

/**
 * Basic Page
 */
data class BasicPage(
    override val id: String,
    override val appearance: BasicPageAppearance,
    override val spaces: List<Space>
) : Page {
    /**
     * The copy keeps id and appearance; the receiver is unchanged.
     */
    override fun clone(spaces: List<Space>): BasicPage {
        return this.copy(
            spaces = spaces
        )
    }
}
