/*
 * Calls VideoPlayerScreen again with its captured arguments when Compose restarts that call,
 * taking the Composer from the first lambda argument.
 */
package app.video.composable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;

import androidx.compose.ui.Modifier;

public final class VideoPlayerScreenWrapper extends Lambda implements Function2 {
    /**
     * Changed flags from the first call, reused on each restart.
     */
    public final int $$changed;
    public final Modifier $modifier;
    public final Uri $mediaUri;
    public final boolean $playWhenReady;
    public final Function1 $listener;

    public VideoPlayerScreenWrapper(Modifier modifier, Uri uri, boolean z, Function1 function1, int i) {
        super(2);
        this.$modifier = modifier;
        this.$mediaUri = uri;
        this.$playWhenReady = z;
        this.$listener = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The stored flags are ORed with 1 and then passed through updateChangedFlags before
        // VideoPlayerScreen receives them.
        VideoPlayerScreenKt.VideoPlayerScreen(this.$modifier, this.$mediaUri, this.$playWhenReady, this.$listener, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
