/*
 * Takes a pooled player for the media source, prepares it to start at once at embed volume,
 * attaches a listener over the given views, and binds it to the view without controls.
 */
package app.telnefen

import androidx.media3.exoplayer.source.MediaSource
import li.yapp.sdk.features.telretor.view.YLBioVideoPlayerListener
import android.view.View
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import li.yapp.sdk.features.telretor.view.YLBioViewHolder
import li.yapp.sdk.support.YLExoPlayer

suspend fun YLBioViewHolder.LoadBioVideoCoroutine(
    feedItem: MediaSource,
    play: PlayerView,
    loopVideo: Boolean,
    thumbnailVideo: View,
    overlayEmbedVideo: View,
    overlayEmbedVideo2: PlayerView,
    muteButton: View,
) {
    val exoplayer = exoPlayerInstancePool.retain(feedItem) ?: return
    // 1 and 0 are the player's repeat-one and repeat-off modes, so a looped video repeats its
    // single item.
    exoplayer.repeatMode = if (loopVideo) 1 else 0
    exoplayer.prepare()
    exoplayer.playWhenReady = true
    exoplayer.volume = YLExoPlayer.Companion.VideoType.EmbedVideo.volume
    val listener = YLBioVideoPlayerListener(
        play,
        thumbnailVideo,
        overlayEmbedVideo,
        overlayEmbedVideo2,
        muteButton
    )
    exoplayer.addListener(listener)
    play.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
    play.useController = false
    play.player = exoplayer
}
