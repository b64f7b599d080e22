/*
 * Lets YLPrDetailRepository.like_0E7RQCE resume after suspending: the delivered value lands in
 * result, the method runs again, and a finished outcome is wrapped in Result.
 */
package news;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.data.YLPrDetailRepository;

// Suspend state of YLPrDetailRepository.like; a finished call is boxed into a Result.
public final class PrDetailRepositoryLikeContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final YLPrDetailRepository repository;

    public PrDetailRepositoryLikeContinuation(YLPrDetailRepository repository, Continuation $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = this.repository.like_0E7RQCE(null, null, this);
        // The marker must stay recognisable by identity, because a Result wrapper around it would
        // hide the suspension from the caller.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
