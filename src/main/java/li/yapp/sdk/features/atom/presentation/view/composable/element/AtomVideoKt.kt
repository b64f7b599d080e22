/*
 * Shows a video element that keeps a placeholder image up until an ExoPlayer has drawn its first
 * frame, then fades the image out to reveal the player surface. AtomVideo holds three pieces of
 * Compose state. A Player.Listener that stays registered while AtomVideo is composed updates that
 * state. AtomVideo passes the values to the stateless AtomVideoContent, which stacks the player,
 * placeholder, spinner and retry button in one Box. The private PlayerView wrapper keeps one
 * media3 PlayerView per composition, unbinds the player on disposal and forwards host resume and
 * pause events to it.
 */
@file:JvmName("AtomVideoKt")

package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * The caller owns the player: nothing here creates or releases it. This composable only listens to
 * the player and calls prepare() again from the retry button.
 */
@Composable
fun AtomVideo(
    modifier: Modifier,
    player: ExoPlayer,
    placeHolderAppearance: Image,
    placeHolderUri: Uri
) {
    // Set to true on the first rendered frame and back to false at STATE_ENDED, so the placeholder
    // fades back in once playback ends.
    val isPlaying = remember { mutableStateOf(false) }
    // Mirrors ExoPlayer's loading flag and is passed to AtomVideoContent as muted, where it only
    // drives the spinner and hides the retry button.
    val isLoading = remember { mutableStateOf(false) }
    // True while the player reports a non-null error; that is the only thing that shows the retry
    // button.
    val showController = remember { mutableStateOf(false) }

    // Retry calls prepare() on the same player. The button goes away only when the listener later
    // receives onPlayerErrorChanged(null).
    AtomVideoContent(
        modifier = modifier,
        image = placeHolderAppearance,
        uri = placeHolderUri,
        playing = isPlaying.value,
        muted = isLoading.value,
        controlsVisible = showController.value,
        playerContent = {
            PlayerView(modifier = Modifier.fillMaxSize(), player = player)
        },
        onRetry = {
            player.prepare()
        }
    )

    // Keyed on player, so a new player instance gets its own listener and the old one is removed.
    // The three states above are not reset when the player changes.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only STATE_ENDED is handled. Buffering, ready and idle leave isPlaying as it is,
                // so rebuffering mid-play keeps the video visible.
                when (playbackState) {
                    Player.STATE_ENDED -> {
                        isPlaying.value = false
                    }
                    else -> {}
                }
            }
            // Switching here rather than on STATE_READY keeps the placeholder up until there is an
            // actual picture to show.
            override fun onRenderedFirstFrame() {
                isPlaying.value = true
            }
            override fun onIsLoadingChanged(isLoadingValue: Boolean) {
                isLoading.value = isLoadingValue
            }
            // Receives null once the error is cleared, which hides the retry button again.
            override fun onPlayerErrorChanged(error: PlaybackException?) {
                showController.value = error != null
            }
        }

        player.addListener(listener)

        // Removing the listener stops callbacks from writing state after this composable has left
        // the tree.
        onDispose {
            player.removeListener(listener)
        }
    }
}

@Composable
private fun PlayerView(
    modifier: Modifier,
    player: ExoPlayer
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // remember has no key, so one view lives for the whole composition. It is built here, outside
    // AndroidView, so the effects below can reach it.
    val playerView = remember {
        // The (Context, AttributeSet?) arguments don't match this composable's (Modifier,
        // ExoPlayer) parameters, so this call builds the media3 view rather than recursing.
        PlayerView(context, null).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Built-in controls are off; the only on-screen control is the retry button drawn by
            // AtomVideoContent.
            useController = false
            // FIT letterboxes instead of cropping; for example, a 16:9 video in a 4:3 box gets
            // bars above and below.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            this.player = player
        }
    }

    DisposableEffect(playerView) {
        onDispose {
            // Unbinding here means the caller's player stops rendering into a view that is no
            // longer on screen.
            playerView.player = null
        }
    }

    // Re-keyed on the lifecycle owner, so the observer moves with it. Only ON_RESUME and ON_PAUSE
    // are forwarded to the view.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    playerView.onResume()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    playerView.onPause()
                }
                else -> Unit
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The factory returns the remembered instance instead of building a new one, so AndroidView
    // and the effects above act on the same view.
    AndroidView(
        factory = { playerView },
        modifier = modifier
    )
}

/**
 * Fills the player slot in previews with a black box and a centred label, so the layering can be
 * seen without an ExoPlayer.
 */
@Composable
private fun BoxScope.VideoContentForPreview() {
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(Color.Black, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "動画",
            color = Color.White,
            fontSize = 30.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Children are drawn in order, so each later layer sits on top: player, then placeholder, then
 * spinner, then retry button.
 */
@Composable
private fun AtomVideoContent(
    modifier: Modifier,
    image: Image,
    uri: Uri,
    playing: Boolean,
    muted: Boolean,
    controlsVisible: Boolean,
    playerContent: @Composable BoxScope.() -> Unit,
    onRetry: () -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The player stays composed but invisible until the first frame is rendered
        Box(
            modifier = Modifier
                .matchParentSize()
                .alpha(if (playing) 1.0f else 0.0f)
        ) {
            playerContent()
        }
        // The placeholder covers the player whenever playing is false, both before the first frame
        // and after playback ends.
        AnimatedVisibility(
            visible = !playing,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            AtomImage(
                modifier = Modifier.fillMaxSize(),
                appearance = image,
                uri = uri,
            )
        }
        // The 500 ms enter delay keeps short loads from flashing the spinner, while exit is
        // immediate. With no size modifier, the indicator keeps its own size and the outer Box
        // centres it.
        AnimatedVisibility(
            visible = muted,
            enter = fadeIn(animationSpec = tween(delayMillis = 500)),
            exit = fadeOut()
        ) {
            CircularProgressIndicator()
        }
        // Hidden while loading, so the spinner and retry button never show together;
        // controlsVisible=true with muted=true shows only the spinner.
        AnimatedVisibility(
            visible = controlsVisible && !muted,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                IconButton(onClick = onRetry) {
                    Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Initial state: placeholder only, with no spinner or button.
 */
@Preview
@Composable
private fun PreviewAtomVideoUnloaded() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        image = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            0xFF888888.toInt()
        ),
        uri = Uri.parse("http://preview.example/image.jpg"),
        playing = false,
        muted = false,
        controlsVisible = false,
        playerContent = { VideoContentForPreview() },
        onRetry = {}
    )
}

/**
 * Placeholder with the spinner, which appears after its 500 ms delay in an animated preview.
 */
@Preview
@Composable
private fun PreviewAtomVideoUnloadedLodingProgress() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        image = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            0xFF888888.toInt()
        ),
        uri = Uri.parse("http://preview.example/image.jpg"),
        playing = false,
        muted = true,
        controlsVisible = false,
        playerContent = { VideoContentForPreview() },
        onRetry = {}
    )
}

/**
 * Placeholder with the retry button.
 */
@Preview
@Composable
private fun PreviewAtomVideoUnloadedError() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        image = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            0xFF888888.toInt()
        ),
        uri = Uri.parse("http://preview.example/image.jpg"),
        playing = false,
        muted = false,
        controlsVisible = true,
        playerContent = { VideoContentForPreview() },
        onRetry = {}
    )
}

/**
 * Player layer visible and placeholder hidden.
 */
@Preview
@Composable
private fun PreviewAtomVideoLoaded() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        image = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            0xFF888888.toInt()
        ),
        uri = Uri.parse("http://preview.example/image.jpg"),
        playing = true,
        muted = false,
        controlsVisible = false,
        playerContent = { VideoContentForPreview() },
        onRetry = {}
    )
}

/**
 * Player with the spinner drawn over it.
 */
@Preview
@Composable
private fun PreviewAtomVideoLoadedLoadingProgress() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        image = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            0xFF888888.toInt()
        ),
        uri = Uri.parse("http://preview.example/image.jpg"),
        playing = true,
        muted = true,
        controlsVisible = false,
        playerContent = { VideoContentForPreview() },
        onRetry = {}
    )
}

/**
 * Player with the retry button. The Image's first argument is 0.3f here, but playing=true keeps
 * the placeholder hidden, so it has no visible effect.
 */
@Preview
@Composable
private fun PreviewAtomVideoLoadedError() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        image = Image(
            0.3f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            0xFF888888.toInt()
        ),
        uri = Uri.parse("http://preview.example/image.jpg"),
        playing = true,
        muted = false,
        controlsVisible = true,
        playerContent = { VideoContentForPreview() },
        onRetry = {}
    )
}
