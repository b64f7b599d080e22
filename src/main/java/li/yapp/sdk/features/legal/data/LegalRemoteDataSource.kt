/*
 * Fetches the legal feed JSON from the service for the given URL and wraps the response as a
 * Cacheable through cacheableData().
 */
package li.yapp.sdk.features.legal.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.model.api.YLService

class LegalRemoteDataSource(private val service: YLService) {

    suspend fun fetchLegalData(legalUrl: String): Cacheable<YLLegalJSON> {
        return service.getLegalData(legalUrl).cacheableData()
    }
}
