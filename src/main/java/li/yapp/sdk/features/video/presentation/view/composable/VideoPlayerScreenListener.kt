/*
 * Keeps the screen's progress flag and pending seek position in step with ExoPlayer events, and
 * reports each change in play state to a callback.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * ExoPlayer のリスナー
 */
class VideoPlayerScreenListener(
    private val player: ExoPlayer,
    private val isPlayingCallback: (Boolean) -> Unit,
    private val showProgress: MutableState<Boolean>,
    private val pendingSeekPosition: MutableState<Long?>,
) : Player.Listener {

    /**
     * プレーヤーのローディング状態が変更されたときに呼び出します
     *
     * @param isLoading ローディング状態（true: ローディング、false: 非ローディング）
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {
        // 読み込み中かつ再生中でないときのみプログレスを表示します
        showProgress.value = isLoading && !player.isPlaying
    }

    /**
     * 再生状態の変化に合わせてプログレスの表示を更新し、コールバックに通知します
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Read from the player rather than from the argument, so buffering while playing, such as
        // loading ahead, shows no spinner.
        showProgress.value = player.isLoading && !player.isPlaying
        isPlayingCallback(isPlaying)
    }

    /**
     * 再生準備が完了したときに [pendingSeekPosition] の位置へシークし、値をクリアします
     */
    override fun onPlaybackStateChanged(playbackState: @Player.State Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                // Seeks only once, because the value is cleared right after. A later READY, such
                // as the one after this seek or after a replay, does not seek again.
                pendingSeekPosition.value?.let(player::seekTo)
                pendingSeekPosition.value = null
            }
            else -> {}
        }
    }
}
