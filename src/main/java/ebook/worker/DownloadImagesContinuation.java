/*
 * Resume point for BookRemoteImageRepository.downloadImages_gIAlu_s. When resumed, it re-enters
 * the repository call with itself and hands back its outcome.
 */
package ebook.worker;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository;

public final class DownloadImagesContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public List images;
    public final BookRemoteImageRepository repository;

    public DownloadImagesContinuation(BookRemoteImageRepository bookRemoteImageRepository, Continuation continuation) {
        super(continuation);
        this.repository = bookRemoteImageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state marks the call as a resume.
        this.state |= Integer.MIN_VALUE;
        Object objDownloadImages_gIAlu_s = this.repository.downloadImages_gIAlu_s(null, this);
        // Passes the suspension marker through unchanged so the caller suspends too. Any other
        // value is wrapped in a Kotlin Result before it is returned.
        return objDownloadImages_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? objDownloadImages_gIAlu_s : new Result(objDownloadImages_gIAlu_s);
    }
}
