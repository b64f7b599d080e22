/*
 * Renders a VerticalItemB composable for a VerticalItemBViewBlueprint. Content narrows the generic
 * blueprint with a safe cast, hands it on with the unchanged modifier and atomInterface, and
 * throws InvalidParameterException when the blueprint is any other subtype, so a mismatched
 * blueprint is never silently dropped.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemB
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Keeps no fields, so the same builder can be reused for every VerticalItemB blueprint.
 */
class VerticalItemBComposeViewBuilder : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // キャストができないものはこのBuilderにきてはいけない
        (blueprint as? VerticalItemBViewBlueprint)?.let {
            // The call returns Unit rather than null, so the elvis operator below reacts only to a
            // failed cast.
            VerticalItemB(
                modifier = modifier,
                blueprint = it,
                atomInterface = atomInterface,
            )
        } ?: throw InvalidParameterException("VerticalItemBViewBuilder only supports VerticalItemBViewBlueprint.")
    }
}
