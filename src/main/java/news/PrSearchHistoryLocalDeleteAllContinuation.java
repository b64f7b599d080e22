/*
 * Resumes YLPrSearchHistoryLocalDataSource.deleteAll_IoAF18A after a suspension, passing only this
 * object, and hands back the suspension marker or a Result boxing the outcome.
 */
package news;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource;

// Suspend state of YLPrSearchHistoryLocalDataSource.deleteAll; a finished call is boxed into a Result.
public final class PrSearchHistoryLocalDeleteAllContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final YLPrSearchHistoryLocalDataSource dataSource;

    public PrSearchHistoryLocalDeleteAllContinuation(YLPrSearchHistoryLocalDataSource dataSource, Continuation $completion) {
        super($completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.deleteAll_IoAF18A(this);
        // Any outcome other than COROUTINE_SUSPENDED, including null, is wrapped, so the caller
        // gets a Result box once the call finishes.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
