/*
 * Re-runs find_gIAlu_s on the stored YLPrSearchHistoryRepository once a suspended find call
 * resumes, and gives back the suspension marker or a Result.
 */
package news;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;

// Suspend state of YLPrSearchHistoryRepository.find; a finished call is boxed into a Result.
public final class PrSearchHistoryRepositoryFindContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final YLPrSearchHistoryRepository repository;

    public PrSearchHistoryRepositoryFindContinuation(YLPrSearchHistoryRepository repository, Continuation $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The value the coroutine was resumed with is stored before re-entry, so it is already in
        // place when find_gIAlu_s runs with this object.
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = this.repository.find_gIAlu_s(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
