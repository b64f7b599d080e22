package app.atom.block;

import app.encoding.B5_2;

import l0.g0_2;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

/**
 * Click action that stops auto-scrolling and launches a scroll to the next page.
 */
public final class CarouselStopAction extends X9.m_2 implements W9.a_2 {
    public final nb.A_2 scope;
    public final g0_2 isAutoScrolling;
    public final g0_2 pageState;

    public CarouselStopAction(nb.A_2 scope, g0_2 isAutoScrolling, g0_2 pageState) {
        super(0);
        this.scope = scope;
        this.isAutoScrolling = isAutoScrolling;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke() {
        // Auto-scroll is turned off before the scroll starts so it does not compete with the
        // manual move.
        CarouselKt._access$InnerCarousel$lambda$11(this.isAutoScrolling, false);
        B5_2.f(this.scope, null, 0, new CarouselScrollNext(this.pageState, null), 3);
        return K9.p_2.a;
    }

}
