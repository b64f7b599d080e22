/*
 * Continuation that resumes the use case's setLike call. It stores the result and sets the sign
 * bit of resultFlags before re-entering setLike with null, null, false and itself.
 */
package news.pr;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase;

import kotlin.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrDetailSetLikeCont extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final YLPrDetailUseCase useCase;

    public PrDetailSetLikeCont(YLPrDetailUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object objSetLike_BWLJW6A = this.useCase.setLike_BWLJW6A(null, null, false, this);
        // The suspended marker is returned as is, and a finished value is wrapped in a Result.
        return objSetLike_BWLJW6A == CoroutineSingletons.COROUTINE_SUSPENDED ? objSetLike_BWLJW6A : new Result(objSetLike_BWLJW6A);
    }
}
