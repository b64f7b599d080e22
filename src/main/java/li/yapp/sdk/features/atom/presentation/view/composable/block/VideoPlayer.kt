/*
 * Shows a video block whose ExoPlayer lives in a remembered state shared by three steps. A
 * LaunchedEffect hands that state, the player pool and the context to VideoPlayerLoader. A
 * DisposableEffect with the same keys returns an object that releases whatever player the state
 * holds back to the pool. Inside the styled container, a PlayerView receives the current player on
 * every recomposition. Once a player exists, the block's on-screen state and the container's
 * scroll state feed ScrollEnabledUpdater.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.atom.block.ScrollEnabledUpdater
import app.atom.block.VideoPlayerLoader
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The pool is passed in so players can be shared across blocks instead of owned by this
 * composable.
 */
@Composable
internal fun VideoPlayer(
    modifier: Modifier,
    blueprint: VideoPlayerBlockViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface,
) {
    // Together with the repeat flag, this is the key for both lifecycle effects, so a change to
    // either runs dispose and then load again.
    val videoUri = blueprint.videoUri
    val videoRepeatEnabled = blueprint.appearance.videoRepeatEnabled
    // Starts as null. While it is null, the PlayerView has no player and no playback effect is
    // launched.
    val playerState: MutableState<ExoPlayer?> = remember { mutableStateOf(null) }
    val context = LocalContext.current
    // Player lifecycle management:
    // Obtain the stored ExoPlayer instance on Composable Launch.
    // Release the stored ExoPlayer instance to the pool on Composable Dispose.
    LaunchedEffect(
        key1 = videoUri,
        key2 = videoRepeatEnabled,
        block = {
            VideoPlayerLoader(playerState, exoPlayerInstancePool, context, videoUri, videoRepeatEnabled).load()
        }
    )
    // The keys match the LaunchedEffect, so when the URI or the repeat flag changes, the old
    // effect's dispose releases the current player before the loader runs for the new values.
    DisposableEffect(
        key1 = videoUri,
        key2 = videoRepeatEnabled,
        effect = {
            VideoPlayerRememberExoPlayerInvokeInlinedOnDisposeClosure2x1(playerState, exoPlayerInstancePool)
        }
    )
    // Reading through the delegate during composition subscribes to playerState, so storing a
    // player recomposes this block and reaches the AndroidView update.
    val exoPlayer by playerState

    AtomContainer(
        modifier = modifier,
        background = blueprint.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = blueprint.appearance.margin,
        padding = blueprint.appearance.padding,
        elevation = blueprint.appearance.elevation,
        cornerRadius = blueprint.appearance.cornerRadius,
    ) {
        // The flag is written by onActiveChanged on every global positioning and is read as a key
        // of the playback effect below.
        val isActive = remember { mutableStateOf(false) }
        // The factory creates the PlayerView once, and update reassigns its player on each
        // recomposition, including when the player goes from null to set.
        AndroidView(
            factory = { viewContext -> PlayerView(viewContext) },
            modifier = Modifier
                .fillMaxWidth()
                .onActiveChanged { isActive.value = it },
            update = { view -> view.player = exoPlayer },
        )
        // Plays while the block is on screen and no scroll is in progress; either change restarts it.
        exoPlayer?.let { player ->
            val scrollInProgress = LocalAtomScrollableContainerState.current.isScrollInProgress
            // Relaunching on each change of isActive.value or scrollInProgress cancels the
            // previous ScrollEnabledUpdater run and starts one with the new scroll value.
            LaunchedEffect(isActive.value, scrollInProgress, block = ScrollEnabledUpdater(scrollInProgress, player, isActive, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}

// Reports whether the element is currently laid out with a visible area in the window.
internal fun Modifier.onActiveChanged(onActiveChanged: (Boolean) -> Unit): Modifier =
    onGloballyPositioned { coordinates ->
        onActiveChanged(coordinates.isAttached && coordinates.boundsInWindow().height > 0f)
    }
