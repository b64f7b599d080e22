/*
 * Fetches photo feed JSON from YLService, either a whole feed or one detail entry by detailId, and
 * passes each response through cacheableData so callers receive a Cacheable.
 */
package li.yapp.sdk.features.photo.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.model.api.YLService

class YLPhotoRemoteDataSource(private val service: YLService) {
    suspend fun requestContents(id: String): Cacheable<YLPhotoJSON> =
        service.requestPhotoContents(id).cacheableData()

    suspend fun requestDetailContents(id: String, detailId: String): Cacheable<YLPhotoJSON> =
        service.requestPhotoDetailContents(id, detailId).cacheableData()
}
