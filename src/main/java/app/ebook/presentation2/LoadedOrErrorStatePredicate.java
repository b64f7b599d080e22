package app.ebook.presentation2;

import K9.p_2;

import O9.e_2;

import Q9.i_2;

import W9.n_2;

import app.encoding.F5_2;

import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState;

public final class LoadedOrErrorStatePredicate extends i_2 implements n_2 {
    public Object loadingState;

    public LoadedOrErrorStatePredicate(int arity, e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final e_2 create(Object state, e_2 continuation) {
        LoadedOrErrorStatePredicate loadedOrErrorStatePredicate = new LoadedOrErrorStatePredicate(2, continuation);
        loadedOrErrorStatePredicate.loadingState = state;
        return loadedOrErrorStatePredicate;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Each call builds a fresh instance bound to the given state, so concurrent evaluations
        // never share loadingState.
        return ((LoadedOrErrorStatePredicate) create((BookDataLoadingState) state, (e_2) continuation)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        P9.a_2 coroutineSingletons = P9.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure before the state is read.
        F5_2.i(result);
        BookDataLoadingState bookDataLoadingState = (BookDataLoadingState) this.loadingState;
        // True once loading has ended, either successfully or with an error; any other state
        // yields false, and a null state also yields false.
        return Boolean.valueOf((bookDataLoadingState instanceof BookDataLoadingState.Loaded) || (bookDataLoadingState instanceof BookDataLoadingState.Error));
    }
}
