/*
 * Keeps the resume state of a suspended requestBookData call and re-enters that method on the
 * stored BookPreviewRemoteDataSource when the coroutine resumes.
 */
package ebook;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource;

// Suspend state of BookPreviewRemoteDataSource.requestBookData.
public final class BookDataRequestContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final BookPreviewRemoteDataSource dataSource;

    public BookDataRequestContinuation(BookPreviewRemoteDataSource dataSource, Continuation $completion) {
        super($completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting only the sign bit keeps the low bits, so flags of 1 become -2147483647, which
        // marks this object as being resumed.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.dataSource.requestBookData(null, this);
    }
}
