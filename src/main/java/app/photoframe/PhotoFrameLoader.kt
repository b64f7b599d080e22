/*
 * Requests the photo frame layout for one id and publishes the outcome into the data source's
 * shared photo frame state, as a success or a failure.
 */
package app.photoframe

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource

class PhotoFrameLoader(
    private val source: YLPhotoFrameRemoteDataSource,
    private val photoFrameId: String
) {
    suspend fun CoroutineScope.load() {
        runCatching { source.service.requestPhotoFrameLayout(photoFrameId).cacheableData() }
            .onSuccess { cacheable ->
                if (source.isUpdateCache(cacheable.get())) {
                    source._photoFrameData.value = Result.success(cacheable)
                } else if (cacheable.isCache()) {
                    source._photoFrameData.value = Result.success(cacheable)
                }
            }
            .onFailure { source._photoFrameData.value = Result.failure(it) }
    }
}
