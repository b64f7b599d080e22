/*
 * Carries the resume state for the local data source's save suspend call, keeping an object and
 * two strings in L$0 to L$2 across suspensions and re-entering save with itself whenever the
 * coroutine resumes.
 */
package app.searchhistory.continuation;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource;

public final class SaveLocalDataSourceContinuation extends ContinuationImpl {
    public int label;
    public Object L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public final SearchBarHistoryLocalDataSource this$0;

    public SaveLocalDataSourceContinuation(SearchBarHistoryLocalDataSource searchBarHistoryLocalDataSource, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = searchBarHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added without disturbing the step number held in the lower bits.
        this.label |= Integer.MIN_VALUE;
        // Both data arguments are null here, so save can only get its earlier inputs from the
        // saved fields.
        Object obj2 = this.this$0.save_0E7RQCE(null, null, this);
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new Result(obj2);
    }
}
