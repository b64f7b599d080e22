/*
 * Pauses and resumes an ExoPlayer while keeping a playing flag in a Compose MutableState. The
 * pause branch stores isPlaying and clears playWhenReady. The resume branch sets playWhenReady
 * back to true only when the helper reads true from playingState, so a false flag leaves the
 * player paused.
 */
package app.video.composable;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;

public final class PlayingStateAction extends Lambda implements Function0 {
    public final int $actionIndex;
    public final ExoPlayer $player;
    public final MutableState $playingState;

    public PlayingStateAction(ExoPlayer player, MutableState playingState, int actionIndex) {
        super(0);
        this.$actionIndex = actionIndex;
        this.$player = player;
        this.$playingState = playingState;
    }

    // index 0 resumes playback if it was playing, the other index remembers the state and pauses
    public final void apply() {
        int actionIndex = this.$actionIndex;
        MutableState playingState = this.$playingState;
        ExoPlayer player = this.$player;
        switch (actionIndex) {
            case 0:
                if (VideoPlayerScreenKt._access$VideoPlayerScreen$lambda$3(playingState)) {
                    // setPlayWhenReady(true) starts playback as soon as the player is ready;
                    // nothing changes when the flag is false.
                    player.setPlayWhenReady(true);
                }
                return;
            default:
                // isPlaying is read before pausing; read after setPlayWhenReady(false), it would
                // report false and always record not playing.
                VideoPlayerScreenKt._access$VideoPlayerScreen$lambda$4(playingState, player.isPlaying());
                player.setPlayWhenReady(false);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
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
