package li.yapp.sdk.support

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

/**
 * Builds the media sources and players used for background, embedded and AR videos.
 */
@SuppressLint("UnsafeOptInUsageError")
class YLExoPlayer {
    companion object {
        enum class VideoType(val volume: Float) {
            AuthVideo(0f),
            EmbedVideo(0f),
            PointVideo(0f),
        }

        /**
         * A source for [uri]. An empty [mimeType] leaves the type to the URI. A type that no
         * media source module on the class path serves (HLS without media3-exoplayer-hls) is
         * read as a progressive stream.
         */
        fun createMediaSource(context: Context, uri: Uri, mimeType: String, videoType: VideoType): MediaSource {
            val dataSourceFactory = DefaultDataSource.Factory(context)
            val mediaItem = MediaItem.Builder()
                .setUri(uri)
                .setMimeType(mimeType.ifEmpty { null })
                .build()
            val factory = DefaultMediaSourceFactory(dataSourceFactory)
            val contentType = Util.inferContentTypeForUriAndMimeType(uri, mediaItem.localConfiguration?.mimeType)
            return if (contentType in factory.supportedTypes) {
                factory.createMediaSource(mediaItem)
            } else {
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
        }

        /**
         * A prepared, looping player for [url] at the volume of [videoType]; [onReady] runs the
         * first time it is ready to play.
         */
        fun createPlayer(
            context: Context,
            url: String,
            mimeType: String,
            autoPlay: Boolean,
            onReady: () -> Unit,
            videoType: VideoType,
        ): ExoPlayer {
            val player = ExoPlayer.Builder(context).build()
            player.setMediaSource(createMediaSource(context, Uri.parse(url), mimeType, videoType))
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.volume = videoType.volume
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        player.removeListener(this)
                        onReady()
                    }
                }
            })
            player.playWhenReady = autoPlay
            player.prepare()
            return player
        }

        /** A player as [createPlayer] that draws its frames into [surfaceTexture]. */
        fun loadVideo(
            context: Context,
            surfaceTexture: SurfaceTexture,
            url: String,
            mimeType: String,
            videoType: VideoType = VideoType.EmbedVideo,
            autoPlay: Boolean = true,
        ): ExoPlayer {
            val player = createPlayer(context, url, mimeType, autoPlay, {}, videoType)
            player.setVideoSurface(Surface(surfaceTexture))
            return player
        }
    }
}
