/*
 * Defines the contract every page shares: an id, an appearance and a list of spaces, with clone
 * producing a page holding different spaces.
 */
package li.yapp.sdk.features.atom.domain.entity.page

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.space.Space

/**
 * Abstraction object for pages
 */
interface Page: AtomObject {
    fun clone(
        spaces: List<Space>
    ): Page
    val id: String
    val appearance: Appearance
    val spaces: List<Space>
}
