/*
 * Continues YLPrDetailRepository's suspended dislike_0E7RQCE on the stored repository. It passes
 * back the suspension marker, or a Result box around what the call produced.
 */
package news;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.data.YLPrDetailRepository;

// Suspend state of YLPrDetailRepository.dislike; a finished call is boxed into a Result.
public final class PrDetailRepositoryDislikeContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final YLPrDetailRepository repository;

    /**
     * The completion given to super is the caller's continuation; it receives the outcome once
     * this call completes.
     */
    public PrDetailRepositoryDislikeContinuation(YLPrDetailRepository repository, Continuation $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = this.repository.dislike_0E7RQCE(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
