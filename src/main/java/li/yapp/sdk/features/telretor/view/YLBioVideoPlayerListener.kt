/*
 * Player listener that keeps a bio video's overlay views in step with playback. The loading and
 * playing callbacks show the loading indicator only while videoPlayerView's player is loading and
 * not yet playing. Playback state changes of playerView's player hide or show the buffering and
 * thumbnail views, and the first rendered frame makes playerView opaque. Every other callback is
 * empty, and when one of the nullable views is absent, its update is skipped.
 */
package li.yapp.sdk.features.telretor.view

import android.view.View

import androidx.media3.ui.PlayerView

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup

/**
 * Two player views are passed in: state changes and the first-frame alpha use playerView, while
 * the loading-indicator rule asks videoPlayerView's player.
 */
class YLBioVideoPlayerListener(
    private val playerView: PlayerView,
    private val bufferingView: View?,
    private val thumbnailView: View?,
    private val videoPlayerView: PlayerView?,
    private val loadingIndicator: View?
) : Player.Listener {
    /**
     * Deprecated overloads are kept as empty overrides beside their replacements, so old and new
     * signatures both do nothing.
     */
    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Cue>) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onCues(cueGroup: CueGroup) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onEvents(player: Player, events: Player.Events) {
    }

    /**
     * Each of the two callbacks receives one flag as its argument and reads the other from the
     * player, so the indicator is recomputed whichever flag changes.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {
        // A missing video view or player counts as not playing.
        val isPlaying = videoPlayerView?.player?.isPlaying ?: false
        // The indicator is visible only while loading and not playing.
        loadingIndicator?.visibility = if (isLoading && !isPlaying) View.VISIBLE else View.GONE
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // loading state of the player
        val isLoading = videoPlayerView?.player?.isLoading ?: false
        // Example: loading true and playing false shows the indicator; once playing turns true, it
        // hides even if loading continues.
        loadingIndicator?.visibility = if (isLoading && !isPlaying) View.VISIBLE else View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        val player = playerView.player
        // Views change only when a player is set and is to play when ready. Any state other than 3
        // or 4 leaves them as they are.
        if (player != null && player.playWhenReady) {
            // 3 and 4 match Player.STATE_READY and Player.STATE_ENDED.
            when(playbackState) {
                // ready
                3 -> {
                    bufferingView?.visibility = View.GONE
                    thumbnailView?.visibility = View.GONE
                }
                // ended
                4 -> {
                    // At the end of playback both overlays come back, so the thumbnail shows again
                    // after the last frame.
                    bufferingView?.visibility = View.VISIBLE
                    thumbnailView?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    /**
     * Errors change no views, so after a failure the overlays stay as they were last set.
     */
    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onRenderedFirstFrame() {
        // Sets full opacity when the first frame is drawn; nothing in this listener lowers it
        // again.
        playerView.alpha = 1f
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    fun onSeekProcessed() {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onVolumeChanged(volume: Float) {
    }
}
