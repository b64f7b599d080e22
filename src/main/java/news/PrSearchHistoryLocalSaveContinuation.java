/*
 * Keeps a suspended save_yxL6bBk call going: four strings and one object survive in public fields,
 * the delivered value is stored, the save is re-entered, and a finished outcome is boxed in
 * Result.
 */
package news;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource;

// Suspend state of YLPrSearchHistoryLocalDataSource.save; a finished call is boxed into a Result.
public final class PrSearchHistoryLocalSaveContinuation extends ContinuationImpl {
    /**
     * These five values are public fields, so they stay on the heap across the suspension instead
     * of living in a stack frame.
     */
    public Object savedObject;
    public String historyCategory;
    public String historyExtra;
    public String historyKey;
    public String historyValue;
    public Object result;
    public int resultFlags;
    public final YLPrSearchHistoryLocalDataSource dataSource;

    public PrSearchHistoryLocalSaveContinuation(YLPrSearchHistoryLocalDataSource dataSource, Continuation $completion) {
        super($completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        // All four arguments go in as null on re-entry.
        Object outcome = this.dataSource.save_yxL6bBk(null, null, null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
