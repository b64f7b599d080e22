/*
 * Acts as the dispose callback for VideoItemA's DisposableEffect. If a player has been published
 * to the shared state, it returns that player to the pool and removes it from the mediator; with
 * no player it does nothing.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator

class VideoItemAVideoItemAInvokeInlinedOnDisposeClosure2x1(
    val playerState: MutableState<ExoPlayer?>,
    val exoPlayerInstancePool: ExoPlayerInstancePool,
    val mediator: VideoPlayerMediator,
) : DisposableEffectResult {
    override fun dispose() {
        playerState.value?.let {
            exoPlayerInstancePool.release(it)
            mediator.removePlayer(it)
        }
    }

}
