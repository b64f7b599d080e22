/*
 * Turns a video item's URI into a muted player held in Compose state, reusing players from a
 * shared pool keyed by the media source.
 */
package app.atom.compose2

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.item.setVideoItemAPlayer
import li.yapp.sdk.support.YLExoPlayer

/**
 * При пустом URI сбрасывает плеер в состоянии; иначе ждёт плеер из пула для mediaSource,
 * выключает у него звук и передаёт его в состояние.
 */
@SuppressLint("UnsafeOptInUsageError")
internal suspend inline fun loadVideoSourceJob(
    blueprint: VideoItemAViewBlueprint,
    pool: ExoPlayerInstancePool,
    context: Context,
    playerState: MutableState<ExoPlayer?>
) {
    val videoUri = blueprint.videoUri
    if (videoUri == Uri.EMPTY) {
        setVideoItemAPlayer(playerState, null)
        return
    }
    // The source is always built as an HLS stream (the Apple MPEG-URL MIME type) of the
    // embedded-video kind, whatever the URI looks like.
    val mediaSource = YLExoPlayer.createMediaSource(
        context,
        blueprint.videoUri,
        "application/vnd.apple.mpegurl",
        YLExoPlayer.Companion.VideoType.EmbedVideo
    )
    // The pool may return null; the safe call then skips muting, and null still reaches the state,
    // as in the empty-URI case.
    val player: ExoPlayer? = pool.retain(mediaSource)
    player?.volume = 0f
    setVideoItemAPlayer(playerState, player)
}
