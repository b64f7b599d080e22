/*
 * Coroutine body that launches the scroll-to-previous animation as a child job and records that
 * job on the scroller. create stores the scope it receives in result, and invokeSuspend reads it
 * back to launch ScrollToPrevAction. So create must run before invokeSuspend, which is the order
 * invoke uses.
 */
package app.atom.block;

import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

public final class ScrollToPrevJob extends SuspendLambda implements Function2 {
    public final PagerScroller scroller;
    public Object result;

    public ScrollToPrevJob(PagerScroller scroller, Continuation continuation) {
        super(2, continuation);
        this.scroller = scroller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScrollToPrevJob scrollToPrevJob = new ScrollToPrevJob(this.scroller, continuation);
        // The scope argument is kept here because invokeSuspend can only reach it through this
        // field.
        scrollToPrevJob.result = obj;
        return scrollToPrevJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollToPrevJob scrollToPrevJob = (ScrollToPrevJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scrollToPrevJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        // This overwrites scrollJob without touching any earlier job, and returns without waiting
        // for the scroll to finish.
        this.scroller.scrollJob = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToPrevAction(this.scroller, null));
        return Unit.INSTANCE;
    }

}
