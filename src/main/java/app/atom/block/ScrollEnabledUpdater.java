package app.atom.block;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import l0.g0_2;

/**
 * Coroutine body that starts or stops the player according to enabledState and the enabled flag.
 */
public final class ScrollEnabledUpdater extends SuspendLambda implements Function2 {
    public final y2.s_2 scrollState;
    public final g0_2 enabledState;
    public final boolean enabled;

    public ScrollEnabledUpdater(boolean enabled, y2.s_2 scrollState, g0_2 enabledState, Continuation continuation) {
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
        ScrollEnabledUpdater scrollEnabledUpdater = (ScrollEnabledUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scrollEnabledUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Starts only when enabledState is true and enabled is false; every other combination
        // stops it.
        if (((Boolean) this.enabledState.getValue()).booleanValue() && !this.enabled) {
            y2.G_2 pagerViewImpl = (y2.G_2) this.scrollState;
            // state 1 needs a prepare call before it can start
            if (pagerViewImpl.A() == 1) {
                pagerViewImpl.I();
            }
            // Q(true) runs after the optional prepare call so playback starts from a prepared
            // state.
            pagerViewImpl.Q(true);
        } else {
            ((y2.G_2) this.scrollState).Q(false);
        }
        return Unit.INSTANCE;
    }

}
