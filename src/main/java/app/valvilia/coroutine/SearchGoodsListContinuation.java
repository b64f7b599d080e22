/*
 * Continuation for the suspend function YLValviLiaListUseCase.searchGoodsList_yxL6bBk. It keeps
 * the owning use case, the resume label, the last result, and the list use case and callback saved
 * across suspension. When resumed, invokeSuspend records the result and re-enters that function
 * with itself.
 */
package app.valvilia.coroutine;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell;

public final class SearchGoodsListContinuation extends ContinuationImpl {
    public YLValviLiaListUseCase listUseCase;
    public YLValviLiaCell.Callback callback;
    public Object result;
    public int label;
    public final YLValviLiaListUseCase this$0;

    public SearchGoodsListContinuation(YLValviLiaListUseCase yLValviLiaListUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = yLValviLiaListUseCase;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label as a resume, while its low bits still hold the state
        // number.
        this.label |= Integer.MIN_VALUE;
        // Every argument but the continuation is null; a suspended marker is passed up unchanged,
        // and any other value is wrapped in a Result.
        Object searchGoodsList_yxL6bBk = this.this$0.searchGoodsList_yxL6bBk(null, null, null, null, this);
        return searchGoodsList_yxL6bBk == CoroutineSingletons.COROUTINE_SUSPENDED ? searchGoodsList_yxL6bBk : new Result(searchGoodsList_yxL6bBk);
    }
}
