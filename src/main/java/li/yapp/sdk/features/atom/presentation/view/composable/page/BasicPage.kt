/*
 * Draws a page by passing its single main space, with the given modifier, to the caller's space
 * factory.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.SpaceViewBlueprint

@Composable
fun BasicPage(
    modifier: Modifier,
    blueprint: BasicPageViewBlueprint,
    spaceFactory: @Composable (
        spaceBlueprint: SpaceViewBlueprint,
        modifier: Modifier
    ) -> Unit
) {
    // Pages with no spaces, several spaces or a non-main space draw nothing. The size check comes
    // first, so spaces[0] is never read on an empty list.
    if (blueprint.spaces.size != 1 || blueprint.spaces[0] !is MainSpaceViewBlueprint) return
    spaceFactory(blueprint.spaces[0], modifier)
}
