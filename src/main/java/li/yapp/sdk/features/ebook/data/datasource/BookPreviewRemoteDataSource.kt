/*
 * Requests book preview data from a given URL and returns it wrapped as a Cacheable YLBookSkuJSON
 * through the shared cacheableData extension.
 */
package li.yapp.sdk.features.ebook.data.datasource

import android.annotation.SuppressLint
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.model.api.YLService

class BookPreviewRemoteDataSource(
    private val service: YLService
) {
    /**
     * Silences the lint check that flags ignored call results.
     */
    @SuppressLint("CheckResult")
    suspend fun requestBookData(url: String): Cacheable<YLBookSkuJSON> {
        return service.requestBookPreviewData(url).cacheableData()
    }
}
