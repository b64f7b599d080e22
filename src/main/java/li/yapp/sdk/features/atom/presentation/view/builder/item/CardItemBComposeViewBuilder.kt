/*
 * Draws card item B by narrowing the blueprint to CardItemBViewBlueprint and delegating to the
 * CardItemB composable with the same modifier and AtomInterface; the builder keeps no state
 * between calls.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemB
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

/**
 * カードBアイテム用のViewBuilder
 *
 * [ViewBlueprint]が[CardItemBViewBlueprint]の時のみ利用可能
 */
internal class CardItemBComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Passing any other blueprint type is treated as a caller error: as? gives null and
        // InvalidParameterException is thrown.
        val viewBlueprint = blueprint as? CardItemBViewBlueprint
            ?: throw InvalidParameterException("CardItemBComposeViewBuilder only supports CardItemBViewBlueprint.")
        // Named arguments keep the mapping correct even if CardItemB's parameter order changes.
        CardItemB(
            modifier = modifier,
            blueprint = viewBlueprint,
            atomInterface = atomInterface
        )
    }
}
