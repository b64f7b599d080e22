/*
 * Fetches catalog and catalog detail JSON from YLService by URL, and wraps each response into a
 * Cacheable with cacheableData. Errors are not caught here.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.model.api.YLService

class CatalogRemoteDataSource(
    private val service: YLService
) {
    suspend fun fetchCatalog(url: String): Cacheable<CatalogJSON> =
        service.getCatalog(url).cacheableData()

    suspend fun fetchCatalogDetail(url: String): Cacheable<CatalogDetailJSON> =
        service.getCatalogDetail(url).cacheableData()
}
