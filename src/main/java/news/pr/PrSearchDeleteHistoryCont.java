/*
 * Continuation that resumes YLPrSearchUseCase's deleteHistory call. It saves the resumed result
 * and sets the sign bit of resultFlags, then calls deleteHistory again with two nulls and itself.
 */
package news.pr;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;

import kotlin.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrSearchDeleteHistoryCont extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final YLPrSearchUseCase useCase;

    public PrSearchDeleteHistoryCont(YLPrSearchUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object objDeleteHistory_0E7RQCE = this.useCase.deleteHistory_0E7RQCE(null, null, this);
        // If the call suspends, the marker goes straight back to the caller; otherwise its value
        // is wrapped in a Result.
        return objDeleteHistory_0E7RQCE == CoroutineSingletons.COROUTINE_SUSPENDED ? objDeleteHistory_0E7RQCE : new Result(objDeleteHistory_0E7RQCE);
    }
}
