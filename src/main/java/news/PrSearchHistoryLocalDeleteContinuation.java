/*
 * Continues a suspended delete_0E7RQCE on YLPrSearchHistoryLocalDataSource, re-entering it with
 * two null arguments. It returns the suspension marker, or the finished outcome wrapped in Result.
 */
package news;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource;

// Suspend state of YLPrSearchHistoryLocalDataSource.delete; a finished call is boxed into a Result.
public final class PrSearchHistoryLocalDeleteContinuation extends ContinuationImpl {
    /**
     * This field is mutable and separate from the final dataSource below. Re-entry always targets
     * dataSource, never this slot.
     */
    public YLPrSearchHistoryLocalDataSource cachedDataSource;
    public Object result;
    public int resultFlags;
    public final YLPrSearchHistoryLocalDataSource dataSource;

    public PrSearchHistoryLocalDeleteContinuation(YLPrSearchHistoryLocalDataSource dataSource, Continuation $completion) {
        super($completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.delete_0E7RQCE(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
