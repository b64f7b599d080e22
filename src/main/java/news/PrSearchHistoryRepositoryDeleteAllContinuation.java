/*
 * Resumes YLPrSearchHistoryRepository.deleteAll_IoAF18A with this object as its sole argument, and
 * returns either the suspension marker or a Result holding the finished outcome.
 */
package news;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;

// Suspend state of YLPrSearchHistoryRepository.deleteAll; a finished call is boxed into a Result.
public final class PrSearchHistoryRepositoryDeleteAllContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final YLPrSearchHistoryRepository repository;

    /**
     * super keeps the caller's completion, which is resumed with the returned Result once the
     * deletion finishes.
     */
    public PrSearchHistoryRepositoryDeleteAllContinuation(YLPrSearchHistoryRepository repository, Continuation $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only bit 31 is set: flags of 0 become -2147483648.
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = this.repository.deleteAll_IoAF18A(this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
