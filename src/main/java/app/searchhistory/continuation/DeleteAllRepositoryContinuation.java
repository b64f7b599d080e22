/*
 * Carries the resume state for the repository's deleteAll suspend call, re-entering deleteAll with
 * this object when the coroutine resumes so it can continue after its last suspension point.
 */
package app.searchhistory.continuation;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;

public final class DeleteAllRepositoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SearchBarHistoryRepository this$0;

    public DeleteAllRepositoryContinuation(SearchBarHistoryRepository searchBarHistoryRepository, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = searchBarHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits, which hold the step number, unchanged.
        this.label |= Integer.MIN_VALUE;
        Object deleteAll_IoAF18A = this.this$0.deleteAll_IoAF18A(this);
        // Returns the suspended marker as is; any completed value is wrapped in kotlin.Result.
        return deleteAll_IoAF18A == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteAll_IoAF18A : new Result(deleteAll_IoAF18A);
    }
}
