/*
 * Renders a VerticalItemA composable from a blueprint routed to this builder. Content safe-casts
 * the incoming ViewBlueprint, passes modifier and atomInterface through untouched, and throws
 * InvalidParameterException for any other type, so a routing mistake surfaces as a crash during
 * composition instead of an empty slot.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Holds no state, so one instance can serve any number of compositions.
 */
class VerticalItemAComposeViewBuilder : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // キャストができないものはこのBuilderにきてはいけない
        (blueprint as? VerticalItemAViewBlueprint)?.let {
            // Reached only when the cast succeeded; a null from as? skips let and goes straight to
            // the throw.
            VerticalItemA(
                modifier = modifier,
                blueprint = it,
                atomInterface = atomInterface,
            )
        } ?: throw InvalidParameterException("VerticalItemAComposeViewBuilder only supports VerticalItemAViewBlueprint.")
    }
}
