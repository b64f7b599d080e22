/*
 * Passes catalog requests straight to CatalogRepository and returns its Result unchanged. Catalogs
 * arrive as CatalogData, while details stay as raw CatalogDetailJSON.
 */
package li.yapp.sdk.features.catalog.domain.usecase

import li.yapp.sdk.features.catalog.data.CatalogRepository
import li.yapp.sdk.features.catalog.domain.entity.CatalogData
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON

class CatalogUseCase(
    private val repository: CatalogRepository
) {

    suspend fun fetchCatalog(url:String): Result<Cacheable<CatalogData>> {
        return repository.fetchCatalog(url)
    }

    suspend fun fetchCatalogDetail(url: String): Result<Cacheable<CatalogDetailJSON>> {
        return repository.fetchCatalogDetail(url)
    }
}
