/*
 * Fetches the scroll menu layout for a URL and maps it to ScrollMenuData inside the Cacheable
 * wrapper; exceptions from the request or the mapping come back as a failed Result.
 */
package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper

class ScrollMenuDataRepository(
    private val remoteDataSource: ScrollMenuRemoteDataSource,
    private val mapper: ScrollMenuDataMapper,
    ) {
    suspend fun getScrollMenuData(url: String): Result<Cacheable<ScrollMenuData>> = runCatching {
        remoteDataSource.requestLayout(url)
            .map { mapper.mapToEntity(it) }
    }


}
