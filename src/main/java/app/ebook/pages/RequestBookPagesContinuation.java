/*
 * Resume frame for BookReaderUseCase.requestBookPages. On resume it records the value, flags its
 * label and calls requestBookPages again with itself.
 */
package app.ebook.pages;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.core.domain.util.Cacheable;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesMetaData;
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase;

public final class RequestBookPagesContinuation extends ContinuationImpl {
    public Cacheable cacheable;
    public BookReaderUseCase bookReaderUseCase;
    public int label;
    public Object result;
    public BookPagesMetaData pagesMetaData;

    public final BookReaderUseCase useCase;

    public RequestBookPagesContinuation(BookReaderUseCase bookReaderUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = bookReaderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set so the re-entered method sees a resumption.
        this.label |= Integer.MIN_VALUE;
        // The method's return, including a suspension marker, is passed back without wrapping.
        return this.useCase.requestBookPages(null, this);
    }
}
