/*
 * Calls the remote data source and wraps each result in Result, turning any thrown Exception into
 * a failure.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogMapper

class CatalogRepository(
    private val remoteDataSource: CatalogRemoteDataSource,
    private val mapper: CatalogMapper
) {
    suspend fun fetchCatalog(url: String) =
        try {
            // Mapping happens inside the try, so an exception from CatalogMapper also becomes a
            // failure.
            Result.success(remoteDataSource.fetchCatalog(url).map { mapper.mapToEntity(it) })
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * Unlike fetchCatalog, this returns the detail JSON unmapped.
     */
    suspend fun fetchCatalogDetail(url: String): Result<Cacheable<CatalogDetailJSON>> {
        return try {
            Result.success(remoteDataSource.fetchCatalogDetail(url))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
