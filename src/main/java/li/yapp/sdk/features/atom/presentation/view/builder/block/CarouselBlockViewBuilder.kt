/*
 * Renders a carousel block by passing its blueprint to the Carousel composable together with a
 * createItem callback. For each child blueprint Carousel hands to that callback, the child's
 * builder is looked up in the injected map and draws the child with the modifier Carousel
 * supplies.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.Carousel
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Keyed by a blueprint's exact runtime class; each Provider is resolved inside createItem, when an
 * item is composed.
 */
class CarouselBlockViewBuilder(
    private val builders: Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>>,
) : ComposableBuilder {

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        val bp = blueprint as? CarouselBlockViewBlueprint
            ?: throw InvalidParameterException("CarouselBlockViewBuilder only supports CarouselBlockViewBlueprint.")

        Carousel(
            modifier = modifier,
            blueprint = bp,
            createItem = { childBlueprint, childModifier ->
                builders[childBlueprint::class.java]?.get()?.Content(
                    blueprint = childBlueprint,
                    modifier = childModifier,
                    atomInterface = atomInterface,
                )
            }
        )
    }
}
