/*
 * Renders a VideoItemA composable for a VideoItemAViewBlueprint, supplying it with the
 * ExoPlayerInstancePool given at construction. Content safe-casts the generic blueprint, forwards
 * modifier, atomInterface and the pool, and throws InvalidParameterException for any other
 * blueprint type.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The same pool object is handed to every VideoItemA this builder composes, so all its items draw
 * players from one source.
 */
class VideoItemAComposeViewBuilder(
    val exoPlayerInstancePool: ExoPlayerInstancePool,
) : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // キャストができないものはこのBuilderにきてはいけない
        (blueprint as? VideoItemAViewBlueprint)?.let {
            // Only the pool reference is passed on; this builder neither creates nor releases
            // players itself.
            VideoItemA(
                modifier = modifier,
                blueprint = it,
                exoPlayerInstancePool = exoPlayerInstancePool,
                atomInterface = atomInterface,
            )
        } ?: throw InvalidParameterException("VideoItemAComposeViewBuilder only supports VideoItemAViewBlueprint.")
    }
}
