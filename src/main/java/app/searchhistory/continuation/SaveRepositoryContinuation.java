/*
 * Carries the resume state for the repository's save suspend call; resuming records the delivered
 * value and re-enters save with this object, returning the suspended marker or a Result-boxed
 * value.
 */
package app.searchhistory.continuation;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;

public final class SaveRepositoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SearchBarHistoryRepository this$0;

    public SaveRepositoryContinuation(SearchBarHistoryRepository searchBarHistoryRepository, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = searchBarHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the step number in the low bits while setting the top bit.
        this.label |= Integer.MIN_VALUE;
        // Null is passed for both data arguments; earlier state must come from this continuation.
        Object save0E7RQCE = this.this$0.save_0E7RQCE(null, null, this);
        return save0E7RQCE == CoroutineSingletons.COROUTINE_SUSPENDED ? save0E7RQCE : new Result(save0E7RQCE);
    }
}
