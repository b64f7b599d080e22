package li.yapp.sdk.features.atom.presentation.view.builder.space

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpace
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException
import javax.inject.Provider

/**
 * Main spaceデータを表示する[Composable]View構築機能を持つclass
 */
internal class MainSpaceViewBuilder(
    private val builders: @JvmSuppressWildcards Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>>
) : ComposableBuilder {

    /**
     * Renders the main space in three states: a loading indicator, the component list, or a
     * status-code error with retry.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // Any blueprint other than MainSpaceViewBlueprint throws.
        val mainSpaceBlueprint = blueprint as? MainSpaceViewBlueprint
            ?: throw InvalidParameterException("MainSpaceViewBuilder only supports MainSpaceViewBlueprint.")
        // MainSpace decides which of the loading, content and error slots is shown; this builder
        // only supplies them.
        MainSpace(
            modifier = modifier,
            blueprint = mainSpaceBlueprint,
            loadingContent = {
                LoadingIndicator(color = Color.Black)
            },
            content = { components ->
                CommonBusinessComponentFactory(
                    builders = builders,
                    components = components,
                    modifier = Modifier.fillMaxSize(),
                    atomInterface = atomInterface
                )
            },
            errorContent = { errorStatus ->
                StatusCodeErrorContent(
                    errorStatus = errorStatus,
                    onClickRetry = atomInterface::onClickRetryButton
                )
            },
            onClickLoginTestButton = {
                atomInterface.onClickLoginTestButton(blueprint)
            }
        )
    }
}
