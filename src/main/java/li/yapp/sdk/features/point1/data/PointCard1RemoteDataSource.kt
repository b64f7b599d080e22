/*
 * Fetches the point card settings JSON for one function ID from the API service and wraps the
 * response as a Cacheable value.
 */
package li.yapp.sdk.features.point1.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.point1.data.api.YLMypageJSON
import li.yapp.sdk.model.api.YLService

class PointCard1RemoteDataSource(
    private val apiService: YLService
) {
    suspend fun fetchSettingsJSON(functionId: String): Cacheable<YLMypageJSON> {
        val networkData = apiService.requestPointCard1(functionId)
        return networkData.cacheableData()
    }
}
