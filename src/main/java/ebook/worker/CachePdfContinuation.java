/*
 * Resume point for BookRemotePdfRepository.cachePdf. When resumed, it stores the outcome, marks
 * label and calls cachePdf again with itself, so the repository carries on from where it
 * suspended.
 */
package ebook.worker;

import java.net.MalformedURLException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository;

public final class CachePdfContinuation extends ContinuationImpl {
    public BookRemotePdfRepository pdfRepository;
    public String url;
    public Object result;
    public int label;
    public final BookRemotePdfRepository repository;

    public CachePdfContinuation(BookRemotePdfRepository bookRemotePdfRepository, Continuation continuation) {
        super(continuation);
        this.repository = bookRemotePdfRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        try {
            // null is passed because, on a resume, cachePdf takes what it needs from this
            // continuation rather than from the argument.
            return this.repository.cachePdf(null, this);
        } catch (MalformedURLException e) {
            // cachePdf's declared exception goes on to the caller as it is, as from Kotlin.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
