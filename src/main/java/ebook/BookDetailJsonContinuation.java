/*
 * Stores the resume state of a suspended fetchBookDetailJSON call and, on resumption, calls it
 * again on the same BookDetailRemoteDataSource with this object.
 */
package ebook;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource;

// Suspend state of BookDetailRemoteDataSource.fetchBookDetailJSON.
public final class BookDetailJsonContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final BookDetailRemoteDataSource dataSource;

    public BookDetailJsonContinuation(BookDetailRemoteDataSource dataSource, Continuation $completion) {
        super($completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        // Both arguments are passed as null, so any state the call needs after resuming has to be
        // held by this object.
        return this.dataSource.fetchBookDetailJSON(null, null, this);
    }
}
