/*
 * Lets a suspended fetchBookLayout call resume: the value delivered on resumption is stored, then
 * the method is re-entered on the stored BookRemoteDataSource.
 */
package ebook;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource;

// Suspend state of BookRemoteDataSource.fetchBookLayout.
public final class BookLayoutFetchContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final BookRemoteDataSource dataSource;

    /**
     * The completion passed to super is resumed once this call finishes, which links it to its
     * caller.
     */
    public BookLayoutFetchContinuation(BookRemoteDataSource dataSource, Continuation $completion) {
        super($completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.dataSource.fetchBookLayout(null, this);
    }
}
