/*
 * Renders a VerticalItemC composable for a VerticalItemCViewBlueprint. Content safe-casts the
 * incoming ViewBlueprint, forwards it together with the caller's modifier and atomInterface, and
 * throws InvalidParameterException for any other blueprint type instead of composing nothing.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemC
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Carries no state of its own; every call depends only on its three arguments.
 */
class VerticalItemCComposeViewBuilder : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // キャストができないものはこのBuilderにきてはいけない
        (blueprint as? VerticalItemCViewBlueprint)?.let {
            // Runs only after a successful cast; an unsupported blueprint yields null from as?,
            // skipping this call and reaching the throw.
            VerticalItemC(
                modifier = modifier,
                blueprint = it,
                atomInterface = atomInterface,
            )
        } ?: throw InvalidParameterException("VerticalItemCViewBuilder only supports VerticalItemCViewBlueprint.")
    }
}
