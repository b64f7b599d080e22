package app.ebook.presentation2;

import K9.p_2;

import O9.e_2;

import Q9.i_2;

import W9.n_2;

import app.encoding.F5_2;

import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState;

public final class FinishedLoadingStatePredicate extends i_2 implements n_2 {
    public Object loadingState;

    public FinishedLoadingStatePredicate(int arity, e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final e_2 create(Object state, e_2 continuation) {
        FinishedLoadingStatePredicate finishedLoadingStatePredicate = new FinishedLoadingStatePredicate(2, continuation);
        finishedLoadingStatePredicate.loadingState = state;
        return finishedLoadingStatePredicate;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // A fresh instance per call keeps each evaluation's loadingState separate.
        return ((FinishedLoadingStatePredicate) create((BookDataLoadingState) state, (e_2) continuation)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        P9.a_2 coroutineSingletons = P9.a_2.COROUTINE_SUSPENDED;
        // Any failure delivered in the resumed result is rethrown here before the predicate runs.
        F5_2.i(result);
        BookDataLoadingState bookDataLoadingState = (BookDataLoadingState) this.loadingState;
        // Same rule as LoadedOrErrorStatePredicate: Loaded or Error counts as finished, everything
        // else, including null, does not.
        return Boolean.valueOf((bookDataLoadingState instanceof BookDataLoadingState.Loaded) || (bookDataLoadingState instanceof BookDataLoadingState.Error));
    }
}
