/*
 * Renders a title-and-button block: once the blueprint is confirmed to be a
 * TitleButtonBlockViewBlueprint, it is handed with the modifier and the AtomInterface to
 * TitleButton. Passing the AtomInterface lets TitleButton send events, while this builder sends
 * none itself.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleButton
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class TitleButtonBlockViewBuilder : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // Any other blueprint type throws InvalidParameterException before anything is drawn.
        val bp = blueprint as? TitleButtonBlockViewBlueprint
            ?: throw InvalidParameterException("TitleButtonBlockViewBuilder only supports TitleButtonBlockViewBlueprint.")

        TitleButton(
            modifier = modifier,
            blueprint = bp,
            atomInterface = atomInterface
        )
    }
}
