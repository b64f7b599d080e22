package li.yapp.sdk.features.telretor.view

import android.view.View

import androidx.media3.ui.PlayerView

import q2.J_2
import q2.M_2
import q2.P_2
import q2.U_2
import q2.V_2
import q2.X_2
import q2.Y_2
import q2.Z_2
import q2.a0_2
import q2.b0_2
import q2.f_2
import q2.h_2
import q2.j0_2
import q2.n0_2
import q2.n_2
import q2.p0_2
import q2.q0_2

import s2.c_2

import y2.G_2

/**
 * Shows or hides the loading indicator, buffering view and thumbnail, and makes the player view
 * opaque on its first frame. All other callbacks do nothing.
 */
class YLBioVideoPlayerListener(
    private val playerView: PlayerView,
    private val bufferingView: View?,
    private val thumbnailView: View?,
    private val videoPlayerView: PlayerView?,
    private val loadingIndicator: View?
) : Z_2 {
    @Deprecated("Deprecated in Java")
    override fun onCues(cues: MutableList<Any?>) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onCues(cueGroup: c_2) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: a0_2,
        newPosition: a0_2,
        reason: Int
    ) {
    }

    fun onAudioAttributesChanged(audioAttributes: f_2) {
    }

    fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    override fun onAvailableCommandsChanged(availableCommands: X_2) {
    }

    override fun onDeviceInfoChanged(deviceInfo: n_2) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onEvents(player: b0_2, events: Y_2) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        // The player must be an h_2, or the cast throws. A missing video view or player counts as
        // isMute being false.
        val isMute = videoPlayerView?.player?.let { (it as h_2).f() } ?: false
        // The indicator is visible only while loading and when isMute is false.
        loadingIndicator?.visibility = if (isLoading && !isMute) View.VISIBLE else View.GONE
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // loading state of the player
        val isLoading = videoPlayerView?.player?.let {
            // The player must be a G_2, or the cast throws.
            val exoPlayer = it as G_2
            exoPlayer.a0()
            exoPlayer.j0.g
        } ?: false
        // The indicator is visible only while loading and not playing. With no video view or
        // player, it is hidden.
        loadingIndicator?.visibility = if (isLoading && !isPlaying) View.VISIBLE else View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    override fun onMediaItemTransition(mediaItem: J_2?, reason: Int) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: M_2) {
    }

    override fun onMetadata(metadata: P_2) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: V_2) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // This reads from playerView, not from videoPlayerView.
        val player = playerView.player
        // Views change only when a player is set and z() returns true. Any state other than 3 or 4
        // leaves them as they are.
        if (player != null && (player as G_2).z()) {
            when(playbackState) {
                // ready
                3 -> {
                    bufferingView?.visibility = View.GONE
                    thumbnailView?.visibility = View.GONE
                }
                // ended
                4 -> {
                    bufferingView?.visibility = View.VISIBLE
                    thumbnailView?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onPlayerError(error: U_2) {
    }

    override fun onPlayerErrorChanged(error: U_2?) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    fun onPlaylistMetadataChanged(mediaMetadata: M_2) {
    }

    override fun onRenderedFirstFrame() {
        // Sets full opacity once the first frame is drawn, whatever alpha the view had before.
        playerView.alpha = 1f
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    @Deprecated("Deprecated in Java")
    override fun onSeekProcessed() {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onTimelineChanged(timeline: j0_2, reason: Int) {
    }

    override fun onTrackSelectionParametersChanged(parameters: n0_2) {
    }

    override fun onTracksChanged(tracks: p0_2) {
    }

    override fun onVideoSizeChanged(videoSize: q0_2) {
    }

    override fun onVolumeChanged(volume: Float) {
    }
}
