/*
 * Draws the placeholder item by narrowing the blueprint to EmptyItemViewBlueprint and showing its
 * message through the EmptyItem composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItem
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

/**
 * [EmptyItem]の表示をつかさどるView Builder
 */
internal class EmptyItemViewBuilder() : ComposableBuilder {

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Any other blueprint type yields null from as? and triggers InvalidParameterException.
        val emptyItemViewBlueprint = blueprint as? EmptyItemViewBlueprint
            ?: throw InvalidParameterException("EmptyItemViewBuilder only supports EmptyItemViewBlueprint.")
        // Only the modifier and the blueprint's message reach EmptyItem; atomInterface is accepted
        // for the ComposableBuilder contract but not forwarded.
        EmptyItem(modifier, emptyItemViewBlueprint.message)
    }
}
