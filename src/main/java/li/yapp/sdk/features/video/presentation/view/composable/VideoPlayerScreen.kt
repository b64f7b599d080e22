/*
 * Plays a video URI in Compose, with one remembered ExoPlayer shown through a media3 PlayerView.
 * VideoPlayerScreen builds and prepares the player and registers VideoPlayerScreenListener, which
 * shares a saveable pending seek position and applies it at the next READY state. LifecycleEffect
 * forwards pause and resume events to both composables. On pause the screen records whether it was
 * playing and where; on resume it restarts playback.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import android.net.Uri
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView

@Composable
internal fun VideoPlayer(
    modifier: Modifier,
    player: Player,
) {
    val context = LocalContext.current
    // Local to this composable and set only by the lifecycle callbacks below. It is separate from
    // the screen's progress flag.
    val showProgress = remember { mutableStateOf(false) }

    // Remembered so that the same PlayerView survives recomposition and is the one the AndroidView
    // factory returns.
    val view = remember {
        PlayerView(context, null).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            setPlayer(player)
        }
    }

    // 画面のライフサイクルに合わせて PlayerView を一時停止・再開します
    LifecycleEffect(
        onResume = {
            if (showProgress.value) {
                // The view is resumed only after a matching pause, because the first ON_RESUME
                // arrives as soon as the observer is added.
                view.onResume()
                showProgress.value = false
            }
        },
        onPause = {
            view.onPause()
            showProgress.value = true
        }
    )

    AndroidView(
        modifier = modifier,
        factory = { view }
    )
}

/**
 * 動画の URI(videoUri) を元に動画の表示を行う composable 関数です.
 *
 */
@Composable
fun VideoPlayerScreen(
    modifier: Modifier,
    videoUri: Uri,
    playWhenReady: Boolean,
    onIsPlayingChanged: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val showProgress = remember { mutableStateOf(false) }
    // Saveable, so a video that was playing at pause starts again after the activity is recreated.
    val isPlaying = rememberSaveable { mutableStateOf(false) }
    // Null means no seek is due. The listener consumes a non-null value at the next READY state.
    val pendingSeekPosition = rememberSaveable { mutableStateOf<Long?>(null) }

    val player = remember {
        ExoPlayer.Builder(context)
            .setTrackSelector(DefaultTrackSelector(context))
            .setLoadControl(DefaultLoadControl())
            .build()
    }

    // バックグラウンド移行時の再生状態を保持し、復帰時に再開します
    LifecycleEffect(
        onResume = {
            // A position saved at pause is dropped once the player stands at it or has ended, so
            // a later READY (a replay) does not jump back to it.
            if (player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_ENDED) {
                pendingSeekPosition.value = null
            }
            if (isPlaying.value) {
                // Playback restarts only if the player was playing at the last pause.
                player.play()
            }
        },
        onPause = {
            isPlaying.value = player.isPlaying
            // Saved before instance state is, so a recreation resumes here; a restored position
            // not yet applied is kept.
            if (pendingSeekPosition.value == null) {
                pendingSeekPosition.value = player.currentPosition
            }
            player.pause()
        }
    )

    // Keyed on the remembered player, so this setup runs once per player and is undone when the
    // composable leaves.
    DisposableEffect(player) {

        // リスナーの登録
        player.addListener(
            VideoPlayerScreenListener(
                player = player,
                isPlayingCallback = onIsPlayingChanged,
                showProgress = showProgress,
                pendingSeekPosition = pendingSeekPosition
            )
        )

        player.setMediaItem(MediaItem.fromUri(videoUri))
        player.prepare()

        // A restored playing state starts playback even when the caller passed false.
        player.playWhenReady = playWhenReady || isPlaying.value

        onDispose {
            // 現在の再生位置の保存
            pendingSeekPosition.value = player.currentPosition
            player.release()
        }
    }

    Box(modifier = modifier) {
        VideoPlayer(
            modifier = Modifier.matchParentSize(),
            player = player
        )
        // The spinner follows the listener's progress flag, which is true while the player is
        // loading and not playing.
        AnimatedVisibility(
            visible = showProgress.value,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Forwards ON_RESUME and ON_PAUSE from the current lifecycle owner to the given callbacks and
 * ignores every other event. The observer keeps the callbacks from the composition that added it
 * until the owner changes. An owner that is already resumed delivers ON_RESUME as soon as the
 * observer is added.
 */
@Composable
fun LifecycleEffect(
    onResume: () -> Unit,
    onPause: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    onResume()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    onPause()
                }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
