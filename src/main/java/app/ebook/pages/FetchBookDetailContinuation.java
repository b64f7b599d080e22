/*
 * Resumes a suspended BookDetailUseCase.fetchBookDetailJSON_0E7RQCE call, re-entering it with this
 * continuation after recording the resumed value.
 */
package app.ebook.pages;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.Result;

import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchBookDetailContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final BookDetailUseCase bookDetailUseCase;

    public FetchBookDetailContinuation(BookDetailUseCase bookDetailUseCase, Continuation continuation) {
        super(continuation);
        this.bookDetailUseCase = bookDetailUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this frame as resumed for the re-entered method.
        this.label |= Integer.MIN_VALUE;
        Object fetchBookDetailJSON_0E7RQCE = this.bookDetailUseCase.fetchBookDetailJSON_0E7RQCE(null, null, this);
        // A suspension marker goes up unchanged; a finished value is wrapped in kotlin.Result
        // before it is returned.
        if (fetchBookDetailJSON_0E7RQCE == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchBookDetailJSON_0E7RQCE;
        }
        return new Result(fetchBookDetailJSON_0E7RQCE);
    }
}
