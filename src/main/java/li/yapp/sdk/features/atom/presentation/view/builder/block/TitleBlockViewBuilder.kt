/*
 * Renders a title block by checking that the blueprint is a TitleBlockViewBlueprint and passing it
 * with the caller's modifier to the Title composable. The AtomInterface is not passed on, so no
 * user events are sent from this block through this builder.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.Title
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class TitleBlockViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // A mismatched blueprint throws InvalidParameterException.
        val bp = blueprint as? TitleBlockViewBlueprint
            ?: throw InvalidParameterException("TitleBlockViewBuilder only supports TitleBlockViewBlueprint.")

        Title(
            modifier = modifier,
            blueprint = bp
        )
    }
}
