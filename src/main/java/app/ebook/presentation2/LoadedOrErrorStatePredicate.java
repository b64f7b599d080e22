/*
 * A suspending test on a BookDataLoadingState that is true once loading has ended in Loaded or
 * Error. invoke stores the state in a fresh instance through create and runs invokeSuspend right
 * away, so the test never suspends.
 */
package app.ebook.presentation2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState;

public final class LoadedOrErrorStatePredicate extends SuspendLambda implements Function2 {
    public Object loadingState;

    public LoadedOrErrorStatePredicate(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        // A new instance is made per call, so no state carries over between tests.
        LoadedOrErrorStatePredicate loadedOrErrorStatePredicate = new LoadedOrErrorStatePredicate(2, continuation);
        loadedOrErrorStatePredicate.loadingState = state;
        return loadedOrErrorStatePredicate;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Unit stands for the resume value of the first and only step.
        return ((LoadedOrErrorStatePredicate) create((BookDataLoadingState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value holds a failure, its exception is thrown here.
        ResultKt.throwOnFailure(result);
        BookDataLoadingState bookDataLoadingState = (BookDataLoadingState) this.loadingState;
        // FALSE is returned for every other state, and for null, since instanceof is false for
        // null.
        return Boolean.valueOf((bookDataLoadingState instanceof BookDataLoadingState.Loaded) || (bookDataLoadingState instanceof BookDataLoadingState.Error));
    }
}
