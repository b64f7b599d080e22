/*
 * Draws horizontal item B by narrowing the blueprint to HorizontalItemBViewBlueprint and
 * delegating to the HorizontalItemB composable with the caller's modifier and AtomInterface; no
 * state is kept.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemB
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

/**
 * 水平アイテムB用のViewBuilder
 *
 */
class HorizontalItemBComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // A blueprint of another type is a caller error: as? returns null and
        // InvalidParameterException is thrown.
        val viewBlueprint = blueprint as? HorizontalItemBViewBlueprint
            ?: throw InvalidParameterException("HorizontalItemBComposeViewBuilder only supports HorizontalItemBViewBlueprint.")
        // Modifier and AtomInterface pass through untouched, so sizing and event handling are
        // decided by the caller.
        HorizontalItemB(
            modifier = modifier,
            blueprint = viewBlueprint,
            atomInterface = atomInterface
        )
    }
}
