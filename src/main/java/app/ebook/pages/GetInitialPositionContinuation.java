/*
 * Resume frame for BookReaderUseCase.getInitialPosition that stores the resumed value and
 * re-enters that method with itself.
 */
package app.ebook.pages;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase;

public final class GetInitialPositionContinuation extends ContinuationImpl {
    public Long position;
    public final BookReaderUseCase bookReaderUseCase;
    public int label;
    public Object result;

    public GetInitialPositionContinuation(BookReaderUseCase bookReaderUseCase, Continuation continuation) {
        super(continuation);
        this.bookReaderUseCase = bookReaderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the frames that wrap results in kotlin.Result, this one hands back whatever the
        // method returns, suspension marker or value, unchanged.
        return this.bookReaderUseCase.getInitialPosition(null, this);
    }
}
