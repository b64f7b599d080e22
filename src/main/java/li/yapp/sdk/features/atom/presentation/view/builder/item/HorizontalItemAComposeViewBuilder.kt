/*
 * Draws horizontal item A by narrowing the blueprint to HorizontalItemAViewBlueprint and passing
 * it, with the caller's modifier and AtomInterface, to the HorizontalItemA composable; the builder
 * has no state of its own.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable

import android.annotation.SuppressLint

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

/**
 * 水平アイテムA用のViewBuilder
 *
 */
class HorizontalItemAComposeViewBuilder : ComposableBuilder {
    /**
     * The override's name comes from ComposableBuilder, so the composable naming lint check is
     * silenced instead of the method being renamed.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Any other blueprint type makes as? yield null, which is turned into
        // InvalidParameterException.
        val viewBlueprint = blueprint as? HorizontalItemAViewBlueprint
            ?: throw InvalidParameterException("HorizontalItemAComposeViewBuilder only supports HorizontalItemAViewBlueprint.")
        HorizontalItemA(
            modifier = modifier,
            blueprint = viewBlueprint,
            atomInterface = atomInterface
        )
    }
}
