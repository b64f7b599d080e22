/*
 * Draws card item A by checking that the blueprint is a CardItemAViewBlueprint and passing it,
 * with the caller's modifier and AtomInterface unchanged, to the CardItemA composable; the builder
 * holds no state.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable

import android.annotation.SuppressLint

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

/**
 * カードアイテムA用のViewBuilder
 *
 * [ViewBlueprint]が[CardItemAViewBlueprint]の時のみ利用可能
 */
internal class CardItemAComposeViewBuilder : ComposableBuilder {
    /**
     * Content's name is fixed by the ComposableBuilder override, so the naming lint check is
     * suppressed here rather than the method being renamed.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // A blueprint of any other type makes as? return null, which becomes an
        // InvalidParameterException rather than an empty card.
        val viewBlueprint = blueprint as? CardItemAViewBlueprint
            ?: throw InvalidParameterException("CardItemAComposeViewBuilder only supports CardItemAViewBlueprint.")
        CardItemA(
            modifier = modifier,
            blueprint = viewBlueprint,
            atomInterface = atomInterface
        )
    }
}
