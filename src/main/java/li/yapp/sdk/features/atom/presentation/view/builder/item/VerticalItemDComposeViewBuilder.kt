/*
 * Renders a VerticalItemD composable for a VerticalItemDViewBlueprint. Content narrows the generic
 * blueprint by safe cast, passes it with modifier and atomInterface unchanged, and throws
 * InvalidParameterException when any other blueprint type arrives, so misrouting fails loudly
 * during composition.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemD
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Has no fields, so a single instance is enough for any number of VerticalItemD items.
 */
class VerticalItemDComposeViewBuilder : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // キャストができないものはこのBuilderにきてはいけない
        (blueprint as? VerticalItemDViewBlueprint)?.let {
            // VerticalItemD returns Unit, never null, so the throw below is triggered solely by a
            // failed cast.
            VerticalItemD(
                modifier = modifier,
                blueprint = it,
                atomInterface = atomInterface,
            )
        } ?: throw InvalidParameterException("VerticalItemDViewBuilder only supports VerticalItemDViewBlueprint.")
    }
}
