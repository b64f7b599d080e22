/*
 * Defines a page blueprint whose content is an ordered list of space blueprints.
 */
package li.yapp.sdk.features.atom.presentation.entity.page

import li.yapp.sdk.features.atom.presentation.entity.space.SpaceViewBlueprint

data class BasicPageViewBlueprint(
    val spaces: List<SpaceViewBlueprint>
): PageViewBlueprint
