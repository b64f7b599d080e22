/*
 * Coroutine body that mirrors a BookDataLoadingState stream into BookReaderViewModel's state flow.
 * It turns each Loading value into a State.Loading with the same progress. create stores the
 * emitted value in L$0 on a fresh instance, invoke runs that instance, and invokeSuspend does the
 * work without ever suspending.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

public final class LoadingStateCollector extends SuspendLambda implements Function2 {
    public Object L$0;
    public final BookReaderViewModel this$0;

    public LoadingStateCollector(BookReaderViewModel bookReaderViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = bookReaderViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingStateCollector loadingStateCollector = new LoadingStateCollector(this.this$0, continuation);
        loadingStateCollector.L$0 = obj;
        return loadingStateCollector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // A new instance per value keeps L$0 from being shared between emissions.
        LoadingStateCollector loadingStateCollector = (LoadingStateCollector) create((BookDataLoadingState) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; invoke returns Unit in every case.
        loadingStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        BookDataLoadingState bookDataLoadingState = (BookDataLoadingState) this.L$0;
        // Any other state is ignored here, so the flow keeps its previous value.
        if (bookDataLoadingState instanceof BookDataLoadingState.Loading) {
            MutableStateFlow stateFlow = BookReaderViewModel.access$get_state$p(this.this$0);
            BookReaderViewModel.State.Loading loading = new BookReaderViewModel.State.Loading(((BookDataLoadingState.Loading) bookDataLoadingState).getProgress());
            ((MutableStateFlow) stateFlow).setValue(loading);
        }
        return Unit.INSTANCE;
    }
}
