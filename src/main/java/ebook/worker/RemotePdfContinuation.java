/*
 * Resume point for BookRemotePdfRepository.fetchCachedFile. When resumed, it stores the outcome,
 * marks label and calls fetchCachedFile again with itself, returning whatever that call returns.
 */
package ebook.worker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository;

public final class RemotePdfContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BookRemotePdfRepository repository;

    public RemotePdfContinuation(BookRemotePdfRepository bookRemotePdfRepository, Continuation continuation) {
        super(continuation);
        this.repository = bookRemotePdfRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells fetchCachedFile that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchCachedFile(null, this);
    }
}
