/*
 * Draws image item A by narrowing the blueprint to ImageItemAViewBlueprint and delegating to the
 * ImageItemA composable with the caller's modifier and AtomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.ImageItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

/**
 * 画像Aアイテム用のViewBuilder
 *
 */
class ImageItemAComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Any other blueprint type makes as? return null and raises InvalidParameterException.
        val viewBlueprint = blueprint as? ImageItemAViewBlueprint
            ?: throw InvalidParameterException("ImageItemAComposeViewBuilder only supports ImageItemAViewBlueprint.")
        // The modifier and AtomInterface are forwarded unchanged, so layout and interaction are
        // set by the caller.
        ImageItemA(
            modifier = modifier,
            blueprint = viewBlueprint,
            atomInterface = atomInterface
        )
    }
}
