/*
 * Starts movie playback for the renderer: if it already holds a player, that player is told to
 * play when ready; otherwise a new player is loaded from the URL with the fallback file path and
 * bound to the renderer's surface texture.
 */
package ar.solreno

import android.content.Context
import li.yapp.sdk.features.ar.presentation.YLMovieClipRenderer
import li.yapp.sdk.support.YLExoPlayer
import androidx.media3.exoplayer.ExoPlayer
/**
 * 動画の読み込み処理
 */
class MovieClipLoader(
    private val yLARViewModel: YLMovieClipRenderer,
    private val context: Context,
    private val url: String,
    private val fallbackFilePath: String,
    private val autoPlay: Boolean
) {
    suspend operator fun invoke() {
        // A repeat call on the same renderer only resumes the stored player, so the autoPlay flag
        // only takes effect on the first load.
        if (yLARViewModel.player != null) {
            (yLARViewModel.player as ExoPlayer?)?.setPlayWhenReady(true)
        } else {
            yLARViewModel.player = YLExoPlayer.loadVideo(
                context,
                yLARViewModel.surfaceTexture,
                url,
                fallbackFilePath,
                autoPlay = autoPlay
            )
        }
    }
}
