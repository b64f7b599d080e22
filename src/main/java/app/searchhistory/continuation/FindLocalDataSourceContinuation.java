/*
 * Carries the resume state for the local data source's find suspend call, including a saved string
 * in L$0; resuming stores the delivered value and re-enters find with this object.
 */
package app.searchhistory.continuation;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource;

public final class FindLocalDataSourceContinuation extends ContinuationImpl {
    public int label;
    public String L$0;
    public Object result;
    public final SearchBarHistoryLocalDataSource this$0;

    public FindLocalDataSourceContinuation(SearchBarHistoryLocalDataSource searchBarHistoryLocalDataSource, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = searchBarHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with the sign bit marks this object as resuming while keeping the step number in the
        // low bits.
        this.label |= Integer.MIN_VALUE;
        // The non-continuation argument is passed as null, so what find needs after resuming must
        // come from this object's fields.
        Object obj2 = this.this$0.find_gIAlu_s(null, this);
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new Result(obj2);
    }
}
