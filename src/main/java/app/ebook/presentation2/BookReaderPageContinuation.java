/*
 * Resumes a suspended emitPdfThumbnail call on the stored BookReaderViewModel by saving the resume
 * value, setting the sign bit of label and calling the method again with this continuation.
 */
package app.ebook.presentation2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BookReaderPageContinuation extends ContinuationImpl {
    /**
     * flag, zoomLevel, pdfPagesData, savedViewModel and pageIndex are neither read nor written in
     * this class.
     */
    public boolean flag;
    public float zoomLevel;
    public Object result;
    public int label;
    public final BookReaderViewModel viewModel;
    public BookPdfPagesData pdfPagesData;
    public BookReaderViewModel savedViewModel;
    public int pageIndex;

    public BookReaderPageContinuation(BookReaderViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.emitPdfThumbnail(0.0f, null, 0, false, this);
    }
}
