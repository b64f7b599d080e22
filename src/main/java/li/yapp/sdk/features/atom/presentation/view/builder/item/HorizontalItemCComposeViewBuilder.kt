/*
 * Draws horizontal item C by narrowing the blueprint to HorizontalItemCViewBlueprint and
 * delegating to the HorizontalItemC composable with the caller's modifier and AtomInterface; the
 * builder is stateless.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemC
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

/**
 * 水平アイテムC用のViewBuilder
 *
 */
class HorizontalItemCComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Mismatched blueprints give null from as? and end in InvalidParameterException rather
        // than a blank item.
        val viewBlueprint = blueprint as? HorizontalItemCViewBlueprint
            ?: throw InvalidParameterException("HorizontalItemCComposeViewBuilder only supports HorizontalItemCViewBlueprint.")
        // Named arguments tie each value to its HorizontalItemC parameter regardless of
        // declaration order.
        HorizontalItemC(
            modifier = modifier,
            blueprint = viewBlueprint,
            atomInterface = atomInterface
        )
    }
}
