/*
 * Fetches video data through YLService: one detail entry wrapped in a Result, and a video list
 * wrapped as Cacheable. Detail errors are caught and returned as Result.failure, while list errors
 * are thrown to the caller.
 */
package li.yapp.sdk.features.video.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.video.domain.entry.VideoDetailContent
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLLink

class YLVideoRemoteDataSource(private val service: YLService) {
    suspend fun requestDetailContent(
        functionId: String,
        itemId: String
    ): Result<VideoDetailContent> {
        return try {
            // Only the first feed entry is read, so an empty entry list throws, and the catch
            // below turns that into a failure.
            val entry = service.requestVideDetailContent(functionId, itemId).feed.entry[0]

            // A missing link falls back to a default YLLink instead of failing the request.
            val link = entry.link.getOrNull(0) ?: YLLink()

            Result.success(
                VideoDetailContent(
                    entry.id,
                    entry.title,
                    link
                )
            )
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    suspend fun requestList(url: String): Cacheable<YLVideoJSON> {
            return service.requestVideoList(url).cacheableData()
    }

    companion object
}
