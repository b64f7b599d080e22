package app.atom.block;

import app.encoding.F5_2;

import l0.g0_2;

/**
 * Coroutine body that starts or stops the player according to enabledState and the enabled flag.
 */
public final class ScrollEnabledUpdater extends Q9.i_2 implements W9.n_2 {
    public final y2.s_2 scrollState;
    public final g0_2 enabledState;
    public final boolean enabled;

    public ScrollEnabledUpdater(boolean enabled, y2.s_2 scrollState, g0_2 enabledState, O9.e_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.scrollState = scrollState;
        this.enabledState = enabledState;
    }

    @Override
    public final O9.e_2 create(Object obj, O9.e_2 continuation) {
        return new ScrollEnabledUpdater(this.enabled, this.scrollState, this.enabledState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollEnabledUpdater scrollEnabledUpdater = (ScrollEnabledUpdater) create((nb.A_2) obj, (O9.e_2) obj2);
        K9.p_2 unit = K9.p_2.a;
        scrollEnabledUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P9.a_2 coroutineSingletons = P9.a_2.COROUTINE_SUSPENDED;
        F5_2.i(obj);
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
        return K9.p_2.a;
    }

}
