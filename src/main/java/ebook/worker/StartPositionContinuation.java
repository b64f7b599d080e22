/*
 * Resume point for BookReaderLocalStateRepository.getStartPosition. When resumed, it stores the
 * outcome, flags the resume in state and calls getStartPosition again with itself, returning its
 * result unchanged.
 */
package ebook.worker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.ebook.data.repository.BookReaderLocalStateRepository;

public final class StartPositionContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final BookReaderLocalStateRepository repository;

    public StartPositionContinuation(BookReaderLocalStateRepository bookReaderLocalStateRepository, Continuation continuation) {
        super(continuation);
        this.repository = bookReaderLocalStateRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state marks this as a resume rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.repository.getStartPosition(null, this);
    }
}
