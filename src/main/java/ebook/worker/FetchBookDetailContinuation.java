/*
 * Resume point for BookDetailRepository.fetchBookDetailJSON_0E7RQCE. When resumed, it calls the
 * repository again with itself and returns either the suspension marker or the outcome wrapped in
 * a Result.
 */
package ebook.worker;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository;

public final class FetchBookDetailContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final BookDetailRepository repository;

    public FetchBookDetailContinuation(BookDetailRepository bookDetailRepository, Continuation continuation) {
        super(continuation);
        this.repository = bookDetailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state so the repository call treats this as a resume.
        this.state |= Integer.MIN_VALUE;
        Object objFetchBookDetailJSON_0E7RQCE = this.repository.fetchBookDetailJSON_0E7RQCE(null, null, this);
        // Only a non-suspended outcome is wrapped in Result; the marker is passed through as is.
        return objFetchBookDetailJSON_0E7RQCE == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchBookDetailJSON_0E7RQCE : new Result(objFetchBookDetailJSON_0E7RQCE);
    }
}
