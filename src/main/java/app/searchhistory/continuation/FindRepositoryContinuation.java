/*
 * Carries the resume state for the repository's find suspend call; each resumption records the
 * delivered value and calls find again with this continuation, boxing a finished value in
 * kotlin.Result.
 */
package app.searchhistory.continuation;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;

public final class FindRepositoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SearchBarHistoryRepository this$0;

    public FindRepositoryContinuation(SearchBarHistoryRepository searchBarHistoryRepository, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = searchBarHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set, low bits kept: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Null replaces the non-continuation argument; find must draw any earlier state from this
        // object.
        Object obj2 = this.this$0.find_gIAlu_s(null, this);
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new Result(obj2);
    }
}
