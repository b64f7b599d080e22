/*
 * Draws card item C by narrowing the blueprint to CardItemCViewBlueprint and delegating to the
 * CardItemC composable with the caller's modifier and AtomInterface; the builder keeps no state.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemC
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

/**
 * カードCアイテム用のViewBuilder
 *
 * [ViewBlueprint]が[CardItemCViewBlueprint]の時のみ利用可能
 */
internal class CardItemCComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // A mismatched blueprint makes as? return null, so InvalidParameterException is thrown
        // instead of rendering.
        val viewBlueprint = blueprint as? CardItemCViewBlueprint
            ?: throw InvalidParameterException("CardItemCComposeViewBuilder only supports CardItemCViewBlueprint.")
        // The modifier and AtomInterface are forwarded as received, so layout and interaction come
        // entirely from the caller.
        CardItemC(
            modifier = modifier,
            blueprint = viewBlueprint,
            atomInterface = atomInterface
        )
    }
}
