/*
 * Carries a suspended localState call of BookReaderDataStoreDataSource across suspension and
 * re-enters it with the resumed value saved in result.
 */
package ebook;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.ebook.data.datasource.BookReaderDataStoreDataSource;

// Suspend state of BookReaderDataStoreDataSource.localState.
public final class BookReaderLocalStateContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final BookReaderDataStoreDataSource dataSource;

    public BookReaderLocalStateContinuation(BookReaderDataStoreDataSource dataSource, Continuation $completion) {
        super($completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing with Integer.MIN_VALUE sets only the top bit, so any lower bits survive; flags of
        // 2 become -2147483646.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.dataSource.localState(null, this);
    }
}
