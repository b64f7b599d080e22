/*
 * Renders a horizontally scrolling block through the HorizontalScroll composable and delegates
 * each child item to the builder registered for that child's blueprint class. The scroll view
 * decides where and with what modifier each child appears; this builder only maps a child to its
 * builder and forwards the AtomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScroll
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Injected map from blueprint class to builder Provider; Provider.get() runs inside createItem
 * each time an item is composed.
 */
class HorizontalScrollBlockViewBuilder(
    private val builders: Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>>
) : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        val bp = blueprint as? HorizontalScrollBlockViewBlueprint
            ?: throw InvalidParameterException("HorizontalScrollViewBuilder only supports HorizontalScrollViewBlueprint.")

        HorizontalScroll(
            modifier = modifier,
            blueprint = bp,
            createItem = { childBlueprint, childModifier ->
                builders[childBlueprint::class.java]?.get()?.Content(
                    blueprint = childBlueprint,
                    modifier = childModifier,
                    atomInterface = atomInterface,
                )
            })
    }

}
