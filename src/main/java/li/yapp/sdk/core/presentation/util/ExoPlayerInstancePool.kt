/*
 * Creates prepared ExoPlayer instances on the main thread and sends stopped players to a queue
 * tied to the pool's context. The queue's callback releases them on the main looper. retain()
 * returns a player already loading its media source, or null when building fails. Callers pass the
 * player back to release() when done.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.util.ObjectRelatedWeakQueue

/**
 * ExoPlayerのライフサイクルを制御するためのクラス
 */
class ExoPlayerInstancePool(private val context: Context) {
    private val mainHandler = Handler(Looper.getMainLooper())

    // 停止したExoPlayerをContextに紐づけて保持し、解放はメインスレッドで行う
    private val releaseQueue = ObjectRelatedWeakQueue(::realRelease)
    /**
     * Posting keeps stop, surface clearing and release on the main thread, where retain() built
     * the player, whatever thread the queue calls from.
     */
    private fun realRelease(context: WeakReference<Context>, exoPlayer: ExoPlayer) {
        mainHandler.post {
            exoPlayer.stop()
            exoPlayer.clearVideoSurface()
            exoPlayer.release()
        }
    }

    // 生成に失敗した場合はnullを返す
    private fun createExoPlayer(): ExoPlayer? {
        return try {
            ExoPlayer.Builder(context, DefaultRenderersFactory(context))
                .setTrackSelector(DefaultTrackSelector(context))
                .setLoadControl(DefaultLoadControl())
                .build()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The player is built under Dispatchers.Main, so its application thread is the main thread and
     * later calls on it must be made there.
     */
    suspend fun retain(mediaSource: MediaSource): ExoPlayer? = withContext(Dispatchers.Main) {
        createExoPlayer()?.apply {
            setMediaSource(mediaSource)
            prepare()
        }
    }

    /**
     * stop() runs immediately on the caller's thread, so this must also be called on the main
     * thread.
     */
    fun release(exoPlayer: ExoPlayer) {
        // 再生を停止してからキューに渡す
        exoPlayer.stop()
        releaseQueue.push(context, exoPlayer)
    }
}
