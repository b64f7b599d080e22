/*
 * Draws a basic page and hands each of its spaces to the builder registered in the map under that
 * space blueprint's exact runtime class. Content checks the blueprint type, then passes BasicPage
 * a space factory closure that captures the same atomInterface, so every space builder reports to
 * one interface. A space whose class has no entry in the map is drawn as nothing.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.page

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.page.BasicPage
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException
import javax.inject.Provider

/**
 * Builds a basic page and draws its space with the builder the blueprint-class-to-builder map
 * gives for it.
 */
internal class BasicPageViewBuilder(
    private val builders: @JvmSuppressWildcards Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>>
) : ComposableBuilder {

    /**
     * Runs during composition, so a wrong blueprint type throws while the page is being composed.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // The safe cast also accepts subtypes of BasicPageViewBlueprint; any other blueprint
        // throws InvalidParameterException.
        val basicPageBlueprint = blueprint as? BasicPageViewBlueprint
            ?: throw InvalidParameterException("BasicPageViewBuilder only supports BasicPageViewBlueprint.")
        // Provider.get() is called each time the space factory runs, not once per page.
        BasicPage(
            modifier = modifier,
            blueprint = basicPageBlueprint,
            spaceFactory = { spaceBlueprint, spaceModifier ->
                // The space is drawn by the builder registered for its exact class.
                builders[spaceBlueprint.javaClass]?.get()?.Content(
                    blueprint = spaceBlueprint,
                    modifier = spaceModifier,
                    atomInterface = atomInterface,
                )
            }
        )
    }
}
