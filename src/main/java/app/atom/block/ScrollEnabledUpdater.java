/*
 * Coroutine body that starts or pauses an ExoPlayer based on two booleans: the current value of
 * enabledState and the enabled flag captured at construction. Playback is requested only when
 * enabledState reads true and the captured flag is false. Every other combination sets
 * playWhenReady to false. create copies the captured values into a fresh instance, and invoke runs
 * that instance straight away.
 */
package app.atom.block;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

public final class ScrollEnabledUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer scrollState;
    public final MutableState enabledState;
    public final boolean enabled;

    public ScrollEnabledUpdater(boolean enabled, ExoPlayer scrollState, MutableState enabledState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.scrollState = scrollState;
        this.enabledState = enabledState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollEnabledUpdater(this.enabled, this.scrollState, this.enabledState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The coroutine scope argument is cast here but never used by the body.
        ScrollEnabledUpdater scrollEnabledUpdater = (ScrollEnabledUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scrollEnabledUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Example: enabledState true with the flag false plays. enabledState true with the flag
        // true, or enabledState false, pauses.
        if (((Boolean) this.enabledState.getValue()).booleanValue() && !this.enabled) {
            ExoPlayer pagerViewImpl = this.scrollState;
            // state 1 needs a prepare call before it can start
            if (pagerViewImpl.getPlaybackState() == 1) {
                pagerViewImpl.prepare();
            }
            pagerViewImpl.setPlayWhenReady(true);
        } else {
            // The pause path never prepares the player, whatever its playback state.
            this.scrollState.setPlayWhenReady(false);
        }
        return Unit.INSTANCE;
    }

}
