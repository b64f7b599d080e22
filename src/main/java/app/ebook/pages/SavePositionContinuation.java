/*
 * Resume frame for BookReaderUseCase.savePosition that records the resumed value and calls
 * savePosition again with itself as the continuation.
 */
package app.ebook.pages;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.ebook.domain.entity.BookLocalState;
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase;

public final class SavePositionContinuation extends ContinuationImpl {
    public BookReaderUseCase bookReaderUseCase;
    public int label;
    public BookLocalState localState;
    public Object result;

    public final BookReaderUseCase useCase;

    public SavePositionContinuation(BookReaderUseCase bookReaderUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = bookReaderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entered with null and 0 as the other arguments; the return, suspension marker or not,
        // is passed back unwrapped.
        return this.useCase.savePosition(null, 0, this);
    }
}
