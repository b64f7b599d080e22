/*
 * Fetches a book's detail feed from the API by function id and book id and wraps the response as a
 * Cacheable YLBookDetailJSON through cacheableData.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.model.api.YLService

class BookDetailRemoteDataSource(
    private val apiService: YLService
) {
    suspend fun fetchBookDetailJSON(functionId: String, bookId: String): Cacheable<YLBookDetailJSON> {
        return apiService.requestBookDetail(functionId, bookId).cacheableData()
    }
}
