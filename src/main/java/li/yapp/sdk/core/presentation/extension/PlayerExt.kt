package li.yapp.sdk.core.presentation.extension

import androidx.media3.common.Player

/**
 * 次のいずれかのタイミングで[onPlaybackStateReady]を実行する
 * - [Player.STATE_READY]に変更された時
 * - コール時点で[Player.STATE_READY]だった時
 * 実行せずにリスニングを中止するには[DoOnPlaybackStateReadyDisposable.dispose]を呼び出す
 *
 * ## Usage
 * ```kotlin
 * class YourActivity : AppCompatActivity() {
 *     private var playbackStateListener: DoOnPlaybackStateReadyDisposable? = null
 *     private lateinit var player: ExoPlayer
 *
 *     override fun onCreate(savedInstanceState: Bundle?) {
 *         super.onCreate(savedInstanceState)
 *         // ...
 *
 *         player = ExoPlayer.Builder(this)
 *             .build()
 *         playbackStateListener = player.doOnPlaybackStateReady {
 *             player.play()
 *         }
 *
 *         // ...
 *     }
 *
 *     override fun onDestroy() {
 *         super.onDestroy()
 *
 *         playbackStateListener?.dispose()
 *     }
 * }
 * ```
 *
 * @param onPlaybackStateReady リスナー設定時点でPlaybackState.READYに変更済みの場合も含めて[onPlaybackStateReady]が1度だけ必ず実行される
 */
fun Player.doOnPlaybackStateReady(onPlaybackStateReady: () -> Unit): DoOnPlaybackStateReadyDisposable? {
    // When the player is already ready, the callback runs immediately and no listener is
    // registered, so null is returned and there is nothing to dispose.
    if (playbackState == Player.STATE_READY) {
        onPlaybackStateReady()
        return null
    }
    val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                // The listener removes itself before calling back, so the callback fires only once
                // even if the state later leaves READY and returns to it.
                removeListener(this)
                onPlaybackStateReady()
            }
        }
    }
    addListener(listener)

    // Disposing after the callback has already run is harmless, because removing an
    // already-removed listener does nothing.
    return object : DoOnPlaybackStateReadyDisposable {
        override fun dispose() {
            removeListener(listener)
        }
    }
}
