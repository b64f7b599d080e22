/*
 * Fetches a book's detail JSON from the remote data source and returns it as a Result, so any
 * exception thrown by the fetch is captured rather than propagated.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource

class BookDetailRepository(
    private val remoteDataSource: BookDetailRemoteDataSource
) {
    suspend fun fetchBookDetailJSON(functionId: String, bookId: String) =
        runCatching { remoteDataSource.fetchBookDetailJSON(functionId, bookId) }
}
