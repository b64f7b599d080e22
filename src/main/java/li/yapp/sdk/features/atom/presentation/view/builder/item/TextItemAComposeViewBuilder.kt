/*
 * Renders a TextItemA composable for a blueprint handed to this builder through the
 * ComposableBuilder contract. Content narrows the generic ViewBlueprint to TextItemAViewBlueprint
 * and forwards it, with the caller's modifier and atomInterface unchanged; any other blueprint
 * type stops composition with an exception.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.TextItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class TextItemAComposeViewBuilder : ComposableBuilder {

    /**
     * Silences the ComposableNaming lint check for this override only; none of the other builders
     * here carries this suppression.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // キャストができないものはこのBuilderにきてはいけない
        (blueprint as? TextItemAViewBlueprint)?.let {
            // The let block yields TextItemA's Unit result, which is never null, so the elvis
            // throw below fires only when the as? cast fails.
            TextItemA(
                modifier = modifier,
                blueprint = it,
                atomInterface = atomInterface,
            )
        } ?: throw InvalidParameterException ("TextItemAComposeViewBuilder only supports TextItemAViewBlueprint.")
    }
}
