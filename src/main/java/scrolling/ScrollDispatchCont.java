/*
 * A two-argument suspend lambda that passes its receiver scope, the captured velocity and the
 * constant 4 to ScrollLogic.dispatchScroll. invoke builds a fresh copy bound to the given receiver
 * and continuation, then runs it at once with Unit. The body finishes in a single step and returns
 * Unit without ever suspending.
 */
package scrolling;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ScrollDispatchCont extends SuspendLambda implements Function2 {
    public Object scope;
    public final ScrollLogic connection;
    public final long velocity;

    public ScrollDispatchCont(ScrollLogic scrollLogic, long velocity, Continuation continuation) {
        super(2, continuation);
        this.connection = scrollLogic;
        this.velocity = velocity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScrollDispatchCont scrollDispatchCont = new ScrollDispatchCont(this.connection, this.velocity, continuation);
        scrollDispatchCont.scope = obj;
        return scrollDispatchCont;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollDispatchCont) create((ScrollReceiver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value it resumes with is a failure, that failure is rethrown before any scrolling
        // happens.
        ResultKt.throwOnFailure(result);
        this.connection.dispatchScroll((ScrollReceiver) this.scope, this.velocity, 4);
        return Unit.INSTANCE;
    }
}
