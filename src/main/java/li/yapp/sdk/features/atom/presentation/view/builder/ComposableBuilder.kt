/*
 * Contract for builders that turn one ViewBlueprint, a Modifier and the AtomInterface that
 * receives user events into the Compose UI for that blueprint.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * ViewBlueprintごとにComposableを生成するBuilder
 */
interface ComposableBuilder {
    @Composable
    fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    )
}
