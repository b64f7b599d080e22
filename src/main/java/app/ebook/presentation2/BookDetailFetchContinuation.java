/*
 * Resumes a suspended fetchBookDetailJSON_IoAF18A call on the stored BookDetailViewModel.
 * invokeSuspend saves the resume value, flags label, and calls the view model again with this same
 * continuation.
 */
package app.ebook.presentation2;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel;

public final class BookDetailFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BookDetailViewModel viewModel;

    public BookDetailFetchContinuation(BookDetailViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; the lower bits of label keep the step the call had reached.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.viewModel.fetchBookDetailJSON_IoAF18A(this);
        // Wrap the finished value unless the call suspended
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
