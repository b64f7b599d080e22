/*
 * Builds an atom Page in three steps: load the layout, load the properties it names, then map both
 * into one entity. The page counts as cached if either source was.
 */
package li.yapp.sdk.features.atom.data

import android.net.Uri
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper
import li.yapp.sdk.features.atom.domain.entity.page.Page

class AtomPageRepository(
    private val layoutRemoteDataSource: AtomLayoutRemoteDataSource,
    private val propertyRemoteDataSource: AtomPropertyRemoteDataSource,
    private val mapper: LayoutMapper,
) {
    suspend fun fetch(id: String): Result<Cacheable<Page>> {
        return try {
            val layoutResult = layoutRemoteDataSource.request(id)
            // The last path segment of propertiesUrl is the property id, so a path ending in
            // /properties/42 gives 42 and a URL with no path gives an empty id.
            val propertyId = Uri.parse(layoutResult.get().propertiesUrl)
                .lastPathSegment
                .orEmpty()
            val propertyResult = propertyRemoteDataSource.request(propertyId)
            val page = mapper.mapToEntity(
                layoutJson = layoutResult.get(),
                propertyJson = propertyResult.get(),
                needSkeletonItems = true,
            )
            if (layoutResult.isCache || propertyResult.isCache) {
                // The layout's exception is the preferred cause, and the property's is used only
                // when the layout has none.
                val exception = layoutResult.exception ?: propertyResult.exception
                Result.success(
                    Cacheable.cacheValueOf(
                        value = page,
                        cause = exception,
                    )
                )
            } else {
                Result.success(Cacheable.valueOf(page))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
