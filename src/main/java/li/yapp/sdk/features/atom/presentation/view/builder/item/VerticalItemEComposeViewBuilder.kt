/*
 * Renders a VerticalItemE composable for a VerticalItemEViewBlueprint. Content safe-casts the
 * incoming ViewBlueprint, forwards it with the caller's modifier and atomInterface, and throws
 * InvalidParameterException for every other blueprint type rather than leaving the slot empty.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemE
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class VerticalItemEComposeViewBuilder : ComposableBuilder {
    /**
     * Depends only on its arguments; the builder holds no state between compositions.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // キャストができないものはこのBuilderにきてはいけない
        (blueprint as? VerticalItemEViewBlueprint)?.let {
            // Called only when as? produced a VerticalItemEViewBlueprint; a null result bypasses
            // let and hits the throw.
            VerticalItemE(
                modifier = modifier,
                blueprint = it,
                atomInterface = atomInterface,
            )
        } ?: throw InvalidParameterException("VerticalItemEViewBuilder only supports VerticalItemEViewBlueprint.")
    }
}
