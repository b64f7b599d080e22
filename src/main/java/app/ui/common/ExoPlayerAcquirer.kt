/*
 * Hands out an ExoPlayer, popping one from the pool's stack under the pool's key or creating one
 * when none is pooled. It returns null when neither yields a player.
 */
package app.ui.common

import H2.z_2
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool

class ExoPlayerAcquirer(
    private val pool: ExoPlayerInstancePool,
    private val scope: z_2
) {
    suspend fun acquire(): ExoPlayer? {
        // poolからExoPlayerを取得する
        val exoPlayer = (pool.instanceStack.pop(pool.key) as ExoPlayer? ?: pool.createExoPlayer())

        // ExoPlayerが取得できなかった場合return
        if (exoPlayer == null) return null

        // 取得したExoPlayerの準備をメインスレッドで行う
        withContext(Dispatchers.Main) {
            // The caller suspends here until prepare finishes on the main thread.
            exoPlayer.prepare()
        }

        // プールから取得したExoPlayerを返す
        return exoPlayer
    }
}
