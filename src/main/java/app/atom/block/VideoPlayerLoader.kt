/*
 * Builds an HLS media source for the given URI and takes a player for it from the shared instance
 * pool. It then mutes the player and publishes it through the shared player state.
 */
package app.atom.block

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.support.YLExoPlayer

class VideoPlayerLoader(
    private val playerState: MutableState<ExoPlayer?>,
    private val pool: ExoPlayerInstancePool,
    private val context: Context,
    private val uri: Uri,
    private val autoPlay: Boolean,
) {
    suspend fun load() {
        val mediaSource =
            YLExoPlayer.Companion.createMediaSource(
                context,
                uri,
                "application/vnd.apple.mpegurl",
                li.yapp.sdk.support.YLExoPlayer.Companion.VideoType.EmbedVideo,
            )
        val player = pool.retain(mediaSource)
        player?.apply {
            // Repeat mode 1 repeats the single item when auto-playing, and 0 turns repeat off.
            repeatMode = if (autoPlay) 1 else 0
            volume = 0f
        }
        // If the pool returns null, the state is set to null as well.
        playerState.value = player
    }
}
