/*
 * Renders a video item as a container that shows a placeholder image until a pooled ExoPlayer has
 * been loaded into remembered state, and then shows an AtomVideo bound to that player. A
 * LaunchedEffect keyed on the blueprint starts the load and receives the state to publish into,
 * and setVideoItemAPlayer is the writer for that state. A DisposableEffect with the same key hands
 * the player back to the pool and takes it off the block's mediator. While the video is shown, the
 * player is added to the mediator when its on-screen height is positive and removed when it is
 * zero.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import app.atom.compose2.loadVideoSourceJob
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideo
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
fun VideoItemA(
    modifier: Modifier,
    blueprint: VideoItemAViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface,
) {
    // The mediator is looked up from the blueprint's block, and its play type is reassigned from
    // the current appearance on every recomposition.
    val mediator = VideoPlayerMediator.instanceForBlock(blueprint.block)
    mediator.videoPlayType = blueprint.appearance.videoPlayType

    // Null until loading finishes; it is remembered so the player survives recompositions, and it
    // decides between the placeholder and the video below.
    val playerState = remember { mutableStateOf<ExoPlayer?>(null) }
    val context = LocalContext.current
    LaunchedEffect(blueprint) {
        loadVideoSourceJob(blueprint, exoPlayerInstancePool, context, playerState)
    }
    DisposableEffect(blueprint) {
        // Runs when the blueprint changes or the item leaves composition, so a player loaded for
        // an old blueprint is released before the new effect loads another.
        VideoItemAVideoItemAInvokeInlinedOnDisposeClosure2x1(playerState, exoPlayerInstancePool, mediator)
    }

    // An EMPTY action gives a null onClick, which leaves the container without a click handler;
    // otherwise a tap sends a LinkAction with the blueprint's tracking data.
    AtomContainer(
        modifier = modifier,
        background = blueprint.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = RectDp.EMPTY,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation,
        onClick = blueprint.action.takeIf { it != Action.EMPTY }?.let { action ->
            { atomInterface.event(AtomInterface.Event.LinkAction(action, blueprint.eventTracking)) }
        },
    ) {
        val player = playerState.value
        if (player == null) {
            AtomImage(
                modifier = Modifier.fillMaxWidth(),
                uri = blueprint.placeholderImageUri,
                appearance = blueprint.appearance.mainImage,
                RectDp.EMPTY,
            )
        } else {
            // The player joins the block's mediator while the item is visible and leaves it when
            // the item scrolls out, so the mediator only plays visible videos.
            AtomVideo(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(blueprint.appearance.aspectRatio.widthRatio)
                    .onActiveChanged { isActive ->
                        if (isActive) {
                            mediator.addPlayer(blueprint.index, player)
                        } else {
                            mediator.removePlayer(player)
                        }
                    },
                player = player,
                placeHolderAppearance = blueprint.appearance.mainImage,
                placeHolderUri = blueprint.placeholderImageUri,
            )
        }
    }
}

// 表示領域に入っているかどうかの変化を通知する
private fun Modifier.onActiveChanged(onChanged: (Boolean) -> Unit): Modifier =
    onGloballyPositioned { coordinates ->
        onChanged(coordinates.boundsInWindow().height > 0f)
    }

/**
 * Publishes the pooled player (or null) to the item's player state.
 */
internal fun setVideoItemAPlayer(playerState: MutableState<ExoPlayer?>, player: ExoPlayer?) {
    // Writing the state recomposes VideoItemA, which swaps the placeholder for AtomVideo, or swaps
    // back when null is written.
    playerState.value = player
}
