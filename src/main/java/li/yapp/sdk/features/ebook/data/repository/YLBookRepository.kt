/*
 * Wraps the remote data source's book layout fetch so that any exception it throws comes back as a
 * failed Result.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource

class YLBookRepository(
    private val remoteDataSource: BookRemoteDataSource,
) {
    suspend fun fetchBookLayout(url: String) = runCatching {
        remoteDataSource.fetchBookLayout(url)
    }

    companion object
}
