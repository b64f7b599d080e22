/*
 * Resume frame for PdfJsReaderUseCase.requestBookPages_gIAlu_s: it saves the resumed value, flags
 * its label and re-enters the method with itself.
 */
package app.ebook.pages;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.Result;

import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RequestPdfBookPagesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PdfJsReaderUseCase useCase;

    public RequestPdfBookPagesContinuation(PdfJsReaderUseCase pdfJsReaderUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = pdfJsReaderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption of the same frame.
        this.label |= Integer.MIN_VALUE;
        Object requestBookPages_gIAlu_s = this.useCase.requestBookPages_gIAlu_s(null, this);
        // Suspension is passed up unchanged; a completed value is boxed in kotlin.Result.
        if (requestBookPages_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return requestBookPages_gIAlu_s;
        }
        return new Result(requestBookPages_gIAlu_s);
    }
}
