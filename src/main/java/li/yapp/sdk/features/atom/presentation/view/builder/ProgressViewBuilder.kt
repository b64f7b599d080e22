/*
 * Shows a loading screen of type ScreenWithNavigationBar for whatever blueprint it is given; the
 * blueprint, modifier and AtomInterface parameters are not read, so no cast is done and no
 * blueprint type is rejected.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class ProgressViewBuilder : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        LoadingScreen(
            type = LoadingScreenType.ScreenWithNavigationBar
        )
    }
}
