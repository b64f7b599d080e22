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
 * Builds a basic page and fills it with the components in the atom state, using the
 * blueprint-class-to-builder map to resolve each child's builder.
 */
internal class BasicPageViewBuilder(
    private val builders: @JvmSuppressWildcards Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>>
) : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // Only BasicPageViewBlueprint is accepted; any other blueprint type throws instead of
        // rendering.
        val basicPageBlueprint = blueprint as? BasicPageViewBlueprint
            ?: throw InvalidParameterException("BasicPageViewBuilder only supports BasicPageViewBlueprint.")
        BasicPage(
            modifier = modifier,
            blueprint = basicPageBlueprint,
            content = {
                val state = atomInterface.state.collectAsState()
                CommonBusinessComponentFactory(
                    builders = builders,
                    components = state.value.components,
                    modifier = Modifier.fillMaxSize(),
                    atomInterface = atomInterface
                )
            }
        )
    }
}
