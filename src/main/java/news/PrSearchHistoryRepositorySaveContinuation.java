/*
 * Resumes a suspended save_yxL6bBk on YLPrSearchHistoryRepository with four null arguments, and
 * returns the suspension marker untouched or the finished outcome wrapped in Result.
 */
package news;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;

// Suspend state of YLPrSearchHistoryRepository.save; a finished call is boxed into a Result.
public final class PrSearchHistoryRepositorySaveContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final YLPrSearchHistoryRepository repository;

    public PrSearchHistoryRepositorySaveContinuation(YLPrSearchHistoryRepository repository, Continuation $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing keeps whatever the low bits held: flags of 6 become -2147483642, and the set sign
        // bit flags this state as resumed.
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = this.repository.save_yxL6bBk(null, null, null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
