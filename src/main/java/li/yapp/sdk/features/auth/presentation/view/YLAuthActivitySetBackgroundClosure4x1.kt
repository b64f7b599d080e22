package li.yapp.sdk.features.auth.presentation.view

import B2.i_2

import q2.Z_2

import y2.G_2
import y2.s_2

class YLAuthActivitySetBackgroundClosure4x1(
        private val player: s_2,
        private val activity: YLAuthActivity
    ) : Z_2 {
        /**
         * Runs on every playback state change and only forwards a format when the check passes and
         * one is set.
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            val impl = player as G_2
            if (impl.z()) {
                // Reads the current video format and hands it to the GL view's thread
                impl.a0()
                val format = impl.P
                if (format != null) {
                    // Queued onto the GL view's thread rather than called directly, since that
                    // view's state belongs to its own thread.
                    activity.binding.multimedia.queueEvent(i_2(20, format))
                }
            }
        }
    }
