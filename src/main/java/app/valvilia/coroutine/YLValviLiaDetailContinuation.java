/*
 * Continuation for the suspend function YLValviLiaDetailUseCase.getProductDetail_yxL6bBk. It holds
 * the owning use case, the resume label, the last result and the variation-cell callback saved
 * across suspension. When resumed, invokeSuspend records the result and calls that function again
 * with itself.
 */
package app.valvilia.coroutine;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell;

public final class YLValviLiaDetailContinuation extends ContinuationImpl {
    public YLValviLiaVariationCell.Callback callback;
    public Object result;
    public int label;
    public final YLValviLiaDetailUseCase this$0;

    public YLValviLiaDetailContinuation(YLValviLiaDetailUseCase yLValviLiaDetailUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = yLValviLiaDetailUseCase;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label as a resume, while its low bits still hold the state
        // number.
        this.label |= Integer.MIN_VALUE;
        // Every argument but the continuation is null; a suspended marker is passed up unchanged,
        // and any other value is wrapped in a Result.
        Object productDetail_yxL6bBk = this.this$0.getProductDetail_yxL6bBk(null, null, null, null, this);
        return productDetail_yxL6bBk == CoroutineSingletons.COROUTINE_SUSPENDED ? productDetail_yxL6bBk : new Result(productDetail_yxL6bBk);
    }
}
