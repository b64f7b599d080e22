/*
 * Renders a video block: Content narrows the generic blueprint to VideoPlayerBlockViewBlueprint
 * and hands it to the VideoPlayer composable, along with the constructor-injected
 * ExoPlayerInstancePool and the caller's AtomInterface, so every Content call on one builder
 * shares the same pool.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

/**
 * アトムの動画のViewBuilder
 *
 * [ViewBlueprint]が[VideoPlayerBlockViewBlueprint]の時のみ利用可能
 */
class VideoPlayerBlockViewBuilder(private val exoPlayerInstancePool: ExoPlayerInstancePool) : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // Any other blueprint type makes as? yield null, and the builder throws
        // InvalidParameterException instead of silently drawing nothing.
        val videoPlayerBlockViewBlueprint = blueprint as? VideoPlayerBlockViewBlueprint
            ?: throw InvalidParameterException("VideoPlayerBlockViewBuilder only supports VideoPlayerBlockViewBlueprint.")
        // Arguments are positional, so their order must match VideoPlayer's parameter list.
        VideoPlayer(
            modifier,
            videoPlayerBlockViewBlueprint,
            exoPlayerInstancePool,
            atomInterface
        )
    }
}
