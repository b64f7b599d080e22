/*
 * Resume frame for YLBookUseCase.fetchBookSeries_gIAlu_s: invokeSuspend saves the incoming value,
 * flags the label and calls the method again, passing itself.
 */
package app.ebook.pages;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.Result;

import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchBookSeriesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final YLBookUseCase useCase;

    public FetchBookSeriesContinuation(YLBookUseCase bookUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = bookUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        Object fetchBookSeries_gIAlu_s = this.useCase.fetchBookSeries_gIAlu_s(null, this);
        // Suspension passes through as is; any other outcome is wrapped in kotlin.Result.
        if (fetchBookSeries_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchBookSeries_gIAlu_s;
        }
        return new Result(fetchBookSeries_gIAlu_s);
    }
}
