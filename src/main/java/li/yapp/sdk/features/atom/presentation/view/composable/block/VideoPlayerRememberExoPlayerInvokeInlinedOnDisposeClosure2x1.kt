/*
 * Ends the VideoPlayer's DisposableEffect by returning the held ExoPlayer to its pool, and does
 * nothing while the state is still null.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool

internal class VideoPlayerRememberExoPlayerInvokeInlinedOnDisposeClosure2x1(
    val playerState: MutableState<ExoPlayer?>,
    val exoPlayerInstancePool: ExoPlayerInstancePool,
) : DisposableEffectResult {

    override fun dispose() {
        // The state is read when dispose runs, so the player released is the one held at that
        // moment.
        playerState.value?.let { player ->
            exoPlayerInstancePool.release(player)
        }
    }
}
