/*
 * Continuation for the use case's reloadData call. When resumed, it stores the incoming result,
 * sets the sign bit of resultFlags and calls reloadData again with null arguments and itself as
 * the continuation.
 */
package news.pr;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.telretor.data.YLBioCallback;
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase;

import kotlin.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrDetailReloadCont extends ContinuationImpl {
    public YLPrDetailUseCase savedUseCase;
    public YLBioCallback savedCallback;
    public Object result;
    public int resultFlags;
    public final YLPrDetailUseCase useCase;

    public PrDetailReloadCont(YLPrDetailUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object objReloadData = this.useCase.reloadData_0E7RQCE(null, null, this);
        // A suspended marker is passed up unchanged, and any finished value is wrapped in a Result
        // for the caller.
        return objReloadData == CoroutineSingletons.COROUTINE_SUSPENDED ? objReloadData : new Result(objReloadData);
    }
}
