/*
 * Wraps the YLService calls for ValviLia. Appearance and product-list responses are turned into
 * Cacheable values through cacheableData. Query-param and product-detail calls are wrapped in
 * Result by runCatching, so their exceptions come back as failures rather than being thrown.
 */
package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.ProductResponse
import li.yapp.sdk.features.valvilia.data.api.QueryParamsResponse
import li.yapp.sdk.model.api.YLService

class YLValviLiaRemoteDataSource(
    private val service: YLService
) {

    suspend fun requestAppearance(
        url: String
    ): Cacheable<AppearanceResponse> {
        return service.requestValviLiaAppearance(url = url).cacheableData()
    }

    suspend fun requestProductList(
        url: String, queryParam: String
    ): Cacheable<ProductListResponse> {
        // The query string is added after a '?' exactly as given, so queryParam must already be
        // encoded and url must not already contain a query.
        return service.requestValviLiaProductList(
            url = "$url?${queryParam}"
        ).cacheableData()
    }

    suspend fun requestQueryParams(
        url: String
    ): Result<QueryParamsResponse> {
        return runCatching {
            service.requestValviLiaQueryParams(url)
        }
    }

    suspend fun requestProductDetail(
        url: String
    ): Result<ProductResponse> {
        return runCatching {
            service.requestValviLiaProduct(url = url)
        }
    }

    companion object
}
