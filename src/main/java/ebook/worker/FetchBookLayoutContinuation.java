/*
 * Resume point for YLBookRepository.fetchBookLayout_gIAlu_s. When resumed, it calls back into the
 * repository with itself and returns the suspension marker, or else the outcome wrapped in a
 * Result.
 */
package ebook.worker;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;

public final class FetchBookLayoutContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final YLBookRepository repository;

    public FetchBookLayoutContinuation(YLBookRepository yLBookRepository, Continuation continuation) {
        super(continuation);
        this.repository = yLBookRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state marks this as a resumed call.
        this.state |= Integer.MIN_VALUE;
        Object objFetchBookLayout_gIAlu_s = this.repository.fetchBookLayout_gIAlu_s(null, this);
        // The suspension marker must not be wrapped, or the caller would take it for a finished
        // result.
        return objFetchBookLayout_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchBookLayout_gIAlu_s : new Result(objFetchBookLayout_gIAlu_s);
    }
}
