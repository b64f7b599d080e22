/*
 * Player listener that, on each playback state change while playWhenReady is set, sends the
 * current video width and height to the GL size setter on the multimedia view's queue.
 */
package li.yapp.sdk.features.auth.presentation.view

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class YLAuthActivitySetBackgroundClosure4x1(
        private val player: ExoPlayer,
        private val activity: YLAuthActivity
    ) : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // States reached while paused or stopped send nothing.
            if (player.playWhenReady) {
                // Reads the current video format and hands it to the GL view's thread
                val format = player.videoFormat
                // ExoPlayer reports no format until video is playing, so early state changes skip
                // the resize.
                if (format != null) {
                    // Width and height are captured now and applied later, when the queued block
                    // runs.
                    activity.binding.multimedia.queueEvent {
                        YLAuthActivity.GLSupport.setVideoSize(format.width, format.height)
                    }
                }
            }
        }
    }
