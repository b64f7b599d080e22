/*
 * Sets up an ExoPlayer when a DisposableEffect enters composition and returns the cleanup object.
 * It loads the media URI and attaches a listener built from the player, callback, position state
 * and media state. It then decides whether to autoplay and prepares the player, and finally
 * returns an onDispose object built from the player and media state.
 */
package app.video.composable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.net.Uri;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt$VideoPlayerScreen$3$1;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt$VideoPlayerScreen$3$invoke$$inlined$onDispose$1;

import androidx.media3.common.MediaItem;

import androidx.media3.exoplayer.ExoPlayer;

public final class VideoPlayerDisposableEffect extends Lambda implements Function1 {
    public final Function1 $listener;
    public final MutableState $mediaState;
    public final Uri $mediaUri;
    public final ExoPlayer $player;
    public final boolean $playWhenReady;
    public final MutableState $playingState;
    public final MutableState $positionState;

    public VideoPlayerDisposableEffect(ExoPlayer player, Uri uri, boolean playWhenReady, Function1 function1, MutableState positionState, MutableState mediaState, MutableState playingState) {
        super(1);
        this.$player = player;
        this.$mediaUri = uri;
        this.$playWhenReady = playWhenReady;
        this.$listener = function1;
        this.$positionState = positionState;
        this.$mediaState = mediaState;
        this.$playingState = playingState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The receiver must be a non-null DisposableEffectScope; the cast throws for any other
        // type.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        this.$player.setMediaItem(MediaItem.fromUri(this.$mediaUri));
        this.$player.addListener(new VideoPlayerScreenKt$VideoPlayerScreen$3$1(this.$player, this.$listener, this.$positionState, this.$mediaState));
        // The non-short-circuit | turns playback on when either the saved playing flag or the
        // playWhenReady argument is true; for example, false and true give true.
        this.$player.setPlayWhenReady(VideoPlayerScreenKt._access$VideoPlayerScreen$lambda$3(this.$playingState) | this.$playWhenReady);
        // prepare comes after the media, listener and playWhenReady are set, so the listener is
        // attached before loading begins and playback can start as soon as the player is ready.
        this.$player.prepare();
        return new VideoPlayerScreenKt$VideoPlayerScreen$3$invoke$$inlined$onDispose$1(this.$player, this.$mediaState);
    }
}
