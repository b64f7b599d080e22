/*
 * Holds a space's id, appearance, groups and screen analytics as an immutable value, and clone
 * uses copy so that only the groups change.
 */
package li.yapp.sdk.features.atom.domain.entity.space

import li.yapp.sdk.features.atom.domain.entity.appearance.space.MainSpaceAppearance
import li.yapp.sdk.features.atom.domain.entity.group.Group

data class MainSpace(
    override val id: String,
    override val appearance: MainSpaceAppearance,
    override val groups: List<Group>,
    val screenAnalytics: Space.ScreenAnalytics,
) : Space {
    override fun clone(groups: List<Group>): Space {
        return copy(
            groups = groups
        )
    }
}
