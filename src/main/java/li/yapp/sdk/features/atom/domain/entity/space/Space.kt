/*
 * Declares what every space exposes: an id, an appearance and its groups, with ScreenAnalytics
 * pairing a screen name with its id.
 */
package li.yapp.sdk.features.atom.domain.entity.space

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.group.Group

/**
 * スペースドメインモデル
 */
interface Space : AtomObject {
    val id: String
    val appearance: Appearance
    val groups: List<Group>
    /**
     * Returns a space like this one but holding the given groups.
     */
    fun clone(groups: List<Group>): Space

    data class ScreenAnalytics(
        val screenName: String,
        val screenNameId: String,
    )
}
