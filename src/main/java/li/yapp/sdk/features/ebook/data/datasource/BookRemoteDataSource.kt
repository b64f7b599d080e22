/*
 * Loads a book's layout feed from a given URL and wraps the response as a Cacheable YLBookJSON.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.model.api.YLService

class BookRemoteDataSource(
    private val service: YLService
) {
    suspend fun fetchBookLayout(url: String): Cacheable<YLBookJSON> {
        return service.requestBookLayout(url).cacheableData()
    }
}
