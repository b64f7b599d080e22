/*
 * Resume point for BookDownloadRepository's createPdfDocument. When resumed, it records the
 * outcome, flags the resume in label and calls back into the repository through its static
 * accessor, passing itself. The other public fields are plain slots with no logic in this class;
 * only result and label are written here.
 */
package ebook.worker;

import android.graphics.pdf.PdfDocument;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository;
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;

public final class CreatePdfDocumentContinuation extends ContinuationImpl {
    public BookDownloadRepository downloadRepository;
    public BookImageListPagesData pagesData;
    public Function2 callback;
    public PdfDocument pdfDocument;
    public Iterator pageIterator;
    public BookImageListPagesData.PageData pageData;
    public int pageIndex;
    public int pageCount;
    public Object result;
    public int label;
    public final BookDownloadRepository repository;

    public CreatePdfDocumentContinuation(BookDownloadRepository bookDownloadRepository, Continuation continuation) {
        super(continuation);
        this.repository = bookDownloadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells the repository that this call is a resume and not a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        // Both real arguments are null because the resumed call reads its state from this
        // continuation.
        return BookDownloadRepository._access$createPdfDocument(this.repository, null, null, this);
    }
}
