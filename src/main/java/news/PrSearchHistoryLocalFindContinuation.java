/*
 * Resumes find_gIAlu_s on YLPrSearchHistoryLocalDataSource with a null argument and this object.
 * It returns COROUTINE_SUSPENDED when the call suspends again, or otherwise a Result holding its
 * outcome.
 */
package news;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource;

// Suspend state of YLPrSearchHistoryLocalDataSource.find; a finished call is boxed into a Result.
public final class PrSearchHistoryLocalFindContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final YLPrSearchHistoryLocalDataSource dataSource;

    public PrSearchHistoryLocalFindContinuation(YLPrSearchHistoryLocalDataSource dataSource, Continuation $completion) {
        super($completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is added without clearing the rest: flags of 4 become -2147483644, so the
        // earlier bits stay readable on re-entry.
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.find_gIAlu_s(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
