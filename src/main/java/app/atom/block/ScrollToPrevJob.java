package app.atom.block;

import app.encoding.B5_2;
import app.encoding.F5_2;

import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

/**
 * Coroutine body that launches the backward scroll animation in the given scope and stores its job
 * on the scroller.
 */
public final class ScrollToPrevJob extends Q9.i_2 implements W9.n_2 {
    public final PagerScroller scroller;
    public Object result;

    public ScrollToPrevJob(PagerScroller scroller, O9.e_2 continuation) {
        super(2, continuation);
        this.scroller = scroller;
    }

    @Override
    public final O9.e_2 create(Object obj, O9.e_2 continuation) {
        // The receiver passed as obj is the coroutine scope; it is kept in result for
        // invokeSuspend.
        ScrollToPrevJob scrollToPrevJob = new ScrollToPrevJob(this.scroller, continuation);
        scrollToPrevJob.result = obj;
        return scrollToPrevJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollToPrevJob scrollToPrevJob = (ScrollToPrevJob) create((nb.A_2) obj, (O9.e_2) obj2);
        K9.p_2 unit = K9.p_2.a;
        scrollToPrevJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P9.a_2 coroutineSingletons = P9.a_2.COROUTINE_SUSPENDED;
        F5_2.i(obj);
        nb.A_2 coroutineScope = (nb.A_2) this.result;
        // Replaces any earlier scrollJob reference; the previous job is not cancelled here.
        this.scroller.scrollJob = B5_2.f(coroutineScope, null, 0, new ScrollToPrevAction(this.scroller, null), 3);
        return K9.p_2.a;
    }

}
