package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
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
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
fun VideoItemA(
    modifier: Modifier,
    blueprint: VideoItemAViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface,
) {
    // The mediator is looked up per block, so every item for the same block shares one; the play
    // type is written on each recomposition.
    val mediator = VideoPlayerMediator.instanceForBlock(blueprint.block)
    mediator.videoPlayType = blueprint.appearance.videoPlayType

    val playerState = remember { mutableStateOf<ExoPlayer?>(null) }
    val context = LocalContext.current
    // Acquisition is keyed on the blueprint, so a new blueprint acquires a fresh player while the
    // old one is handed back by the dispose effect below.
    LaunchedEffect(blueprint) {
        playerState.value = exoPlayerInstancePool.acquire(context, blueprint)
    }
    // Keyed on the same blueprint as the acquire step, so each acquired player is released exactly
    // once when the blueprint changes or the item leaves composition.
    DisposableEffect(blueprint) {
        VideoItemAVideoItemAInvokeInlinedOnDisposeClosure2x1(playerState, exoPlayerInstancePool, mediator)
    }

    AtomContainer(
        modifier = modifier,
        background = blueprint.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = RectDp.EMPTY,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation,
        onClickAction = blueprint.action.takeIf { it != Action.EMPTY }?.let { action ->
            { atomInterface.onAction(action, blueprint) }
        },
    ) {
        val player = playerState.value
        // Until the pool hands out a player, a still image stands in for the video.
        if (player == null) {
            val imageUri = when (blueprint.appearance.previewType) {
                PreviewMediaType.THUMBNAIL -> blueprint.video.thumbnailUri
                PreviewMediaType.JACKET -> blueprint.video.jacketUri
                // A GIF preview falls back to the regular thumbnail when no GIF thumbnail exists.
                PreviewMediaType.GIF -> blueprint.video.gifThumbnailUri ?: blueprint.video.thumbnailUri
            }
            AtomImage(
                modifier = Modifier.fillMaxWidth(),
                uri = imageUri,
                imageAppearance = blueprint.appearance.preImage,
                RectDp.EMPTY,
            )
        } else {
            VideoPlayer(
                player = player,
                mediator = mediator,
                ratio = blueprint.appearance.ratio,
            )
        }
    }
}

// 表示領域に入っているかどうかの変化を通知する
private fun Modifier.onActiveChanged(onChanged: (Boolean) -> Unit): Modifier =
    onGloballyPositioned { coordinates ->
        onChanged(coordinates.boundsInWindow().height > 0f)
    }
