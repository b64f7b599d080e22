package app.ebook.presentation2;

import K9.j_2;

import O9.e_2;

import Q9.c_2;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel;

public final class BookDetailFetchContinuation extends c_2 {
    public Object result;
    public int label;
    public final BookDetailViewModel viewModel;

    public BookDetailFetchContinuation(BookDetailViewModel viewModel, e_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells fetchBookDetailJSON_IoAF18A to resume from this frame's saved state.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.viewModel.fetchBookDetailJSON_IoAF18A(this);
        // Wrap the finished value unless the call suspended
        return outcome == P9.a_2.COROUTINE_SUSPENDED ? outcome : new j_2(outcome);
    }
}
