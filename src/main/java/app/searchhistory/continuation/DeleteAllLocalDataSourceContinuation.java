/*
 * Carries the resume state for the local data source's deleteAll suspend call: on resumption it
 * stores the delivered value, then calls deleteAll again with itself as continuation so the call
 * can continue from its saved step.
 */
package app.searchhistory.continuation;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource;

public final class DeleteAllLocalDataSourceContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SearchBarHistoryLocalDataSource this$0;

    public DeleteAllLocalDataSourceContinuation(SearchBarHistoryLocalDataSource searchBarHistoryLocalDataSource, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = searchBarHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the step number in the low bits; label 1, for example,
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object deleteAll_IoAF18A = this.this$0.deleteAll_IoAF18A(this);
        // The suspended marker passes through untouched, while a finished value is boxed in
        // kotlin.Result.
        return deleteAll_IoAF18A == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteAll_IoAF18A : new Result(deleteAll_IoAF18A);
    }
}
