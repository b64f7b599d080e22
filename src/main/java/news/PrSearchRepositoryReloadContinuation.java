/*
 * Lets a suspended reloadData_gIAlu_s on YLPrSearchRepository continue: it stores the resumed
 * value, calls the method again with a null argument, and boxes a finished outcome in Result.
 */
package news;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.data.YLPrSearchRepository;

// Suspend state of YLPrSearchRepository.reloadData; a finished call is boxed into a Result.
public final class PrSearchRepositoryReloadContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final YLPrSearchRepository repository;

    public PrSearchRepositoryReloadContinuation(YLPrSearchRepository repository, Continuation $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = this.repository.reloadData_gIAlu_s(null, this);
        // Returning the marker unwrapped tells the caller that the reload suspended again.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
