/*
 * Continuation for the suspend function YLValviLiaListUseCase.getQueryParams_0E7RQCE, holding the
 * owning use case, the resume label and the last result. When resumed, invokeSuspend records the
 * result and re-enters that function with itself.
 */
package app.valvilia.coroutine;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase;

public final class GetQueryParamsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final YLValviLiaListUseCase this$0;

    public GetQueryParamsContinuation(YLValviLiaListUseCase yLValviLiaListUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = yLValviLiaListUseCase;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label as a resume and leaves its low bits, which hold the
        // state number, unchanged.
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are null; a suspended marker goes up unchanged, and any other
        // value is boxed in a Result.
        Object queryParams_0E7RQCE = this.this$0.getQueryParams_0E7RQCE(null, null, this);
        return queryParams_0E7RQCE == CoroutineSingletons.COROUTINE_SUSPENDED ? queryParams_0E7RQCE : new Result(queryParams_0E7RQCE);
    }
}
