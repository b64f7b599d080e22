/*
 * Keeps a media3 PlayerView in step with a Compose MutableState in two opposite directions chosen
 * by an action index. Index 0 may hide the controller and resumes a GLSurfaceView surface; any
 * other index saves whether the controller is fully visible and pauses that surface. invoke only
 * runs apply and returns Unit.
 */
package app.video.composable;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;

import kotlin.jvm.functions.Function0;

public final class PlayerViewSyncAction extends Lambda implements Function0 {
    public final int $actionIndex;
    public final PlayerView $playerView;
    public final MutableState $playerState;

    public PlayerViewSyncAction(PlayerView playerView, MutableState playerState, int actionIndex) {
        super(0);
        this.$actionIndex = actionIndex;
        this.$playerView = playerView;
        this.$playerState = playerState;
    }

    // index 0 runs when the screen resumes, the other index when it pauses
    public final void apply() {
        int actionIndex = this.$actionIndex;
        MutableState playerState = this.$playerState;
        PlayerView playerView = this.$playerView;
        switch (actionIndex) {
            case 0:
                // The controller is hidden only when the helper reads false from playerState; if
                // there is no controller, this step is skipped.
                if (!VideoPlayerScreenKt._access$VideoPlayer$lambda$10(playerState)) {
                    PlayerControlView controller = playerView.controller;
                    if (controller != null) {
                        controller.hide();
                    }
                }
                View view2 = playerView.surfaceView;
                // Only a GLSurfaceView gets onResume; any other view type or a null surface is
                // left alone.
                if (view2 instanceof GLSurfaceView) {
                    ((GLSurfaceView) view2).onResume();
                }
                return;
            default:
                // The saved flag is true only if a controller exists and reports isFullyVisible; a
                // null controller stores false.
                VideoPlayerScreenKt._access$VideoPlayer$lambda$11(playerState, playerView.controller != null && playerView.controller.isFullyVisible());
                View view = playerView.surfaceView;
                if (view instanceof GLSurfaceView) {
                    ((GLSurfaceView) view).onPause();
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both cases call apply, which switches again on the same index.
        switch (this.$actionIndex) {
            case 0:
                apply();
                return unit;
            default:
                apply();
                return unit;
        }
    }
}
