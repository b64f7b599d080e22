/*
 * A suspending test on a BookDataLoadingState that is true once loading has ended, whether in
 * Loaded or in Error. invoke builds a fresh instance holding the state through create, then runs
 * invokeSuspend at once, so the test never suspends.
 */
package app.ebook.presentation2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState;

public final class FinishedLoadingStatePredicate extends SuspendLambda implements Function2 {
    public Object loadingState;

    public FinishedLoadingStatePredicate(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        // Each call gets its own instance, so the stored state of one test cannot leak into
        // another.
        FinishedLoadingStatePredicate finishedLoadingStatePredicate = new FinishedLoadingStatePredicate(2, continuation);
        finishedLoadingStatePredicate.loadingState = state;
        return finishedLoadingStatePredicate;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Unit is passed as the resume value because nothing has run yet and there is no earlier
        // result to hand on.
        return ((FinishedLoadingStatePredicate) create((BookDataLoadingState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result given as the resume value is rethrown here rather than tested.
        ResultKt.throwOnFailure(result);
        BookDataLoadingState bookDataLoadingState = (BookDataLoadingState) this.loadingState;
        // Any other state gives FALSE, and so does a null state, because instanceof is false for
        // null.
        return Boolean.valueOf((bookDataLoadingState instanceof BookDataLoadingState.Loaded) || (bookDataLoadingState instanceof BookDataLoadingState.Error));
    }
}
