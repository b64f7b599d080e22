/*
 * Turns the remote video feed into domain objects. Detail requests pass straight through, while
 * list responses are mapped from YLVideoJSON to YLVideoData inside the Cacheable, and any thrown
 * error becomes Result.failure. Display settings come from feed categories: the second-to-last
 * path segment of a category's scheme names the setting, its term holds the value, and a missing
 * category falls back to a default.
 */
package li.yapp.sdk.features.video.data

import android.net.Uri
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.video.domain.entry.VideoDetailContent
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLCategoryList

class YLVideoRepository(private val remoteDataSource: YLVideoRemoteDataSource) {
    suspend fun requestDetailContent(
        functionId: String,
        itemId: String
    ): Result<VideoDetailContent> {
        return remoteDataSource.requestDetailContent(functionId,itemId)
    }

    suspend fun requestList(url: String): Result<Cacheable<YLVideoData>> {
        return try {
            // The mapping runs inside the try, so errors raised by jsonToEntity, such as a
            // non-numeric style term, also come back as failures.
            remoteDataSource.requestList(url).map { jsonToEntity(it) }.let { Result.success(it) }
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    companion object {
        private fun findCategoryBySegment(categoryList: YLCategoryList, segment: String): YLCategory? {
            return categoryList.find {
                if (it.scheme.isEmpty()) {
                    return@find false
                }
                // For example, the scheme "x/style/y" splits into ["x","style","y"], and index
                // size-2 selects "style".
                val cSegments = it.scheme.split("/").toTypedArray()
                cSegments[cSegments.size - 2] == segment
            }
        }
    }

    private fun jsonToEntity(json: YLVideoJSON): YLVideoData {
        val videoContentList = json.feed.entry.map { entry ->
            val link = entry.link[0]
            val href = link.href
            val type = link.type

            // A blank href gives Uri.EMPTY instead of a parsed empty string.
            val uri = if (href.isNotBlank()) Uri.parse(href) else Uri.EMPTY

            val contentSrc = entry.content?.src ?: ""
            val contentType = entry.content?.type ?: ""

            YLVideoContent(
                id = entry.id,
                title = entry.title,
                linkUri = uri,
                linkType = type,
                imageUrlString = contentSrc,
                imageType = contentType
            )
        }

        val functionId = json.feed.id
        val title = json.feed.title

        val categoryList = json.feed.category

        val style = findCategoryBySegment(categoryList, "style")
            ?.let {
                // The term is used as an ordinal index, so term "2" picks the third Style
                // constant. A term that is not a number or is out of range throws.
                YLVideoData.Style.entries[it.term.toInt()]
            } ?: YLVideoData.Style.UNDEFINED

        val headerType = findCategoryBySegment(categoryList, "header_type")
            ?.let {
                // Any term other than "video_counts" means TAB.
                if (it.term == "video_counts") YLVideoData.HeaderType.VIDEO_COUNTS else YLVideoData.HeaderType.TAB
            } ?: YLVideoData.HeaderType.TAB

        val headerVisibility = findCategoryBySegment(categoryList, "header_visibility")?.let {
            // Only the exact term "true" counts as visible. A missing category defaults to
            // visible.
            it.term == "true"
        } ?: true

        // Terms other than "1" or "2" map to null and then fall back to YOUTUBE_APP, the same as a
        // missing category.
        val youtubePlayType = findCategoryBySegment(categoryList, "youtube_play_type")
            ?.let { category ->
                when (category.term) {
                    "1" -> YLVideoData.YoutubePlayType.IN_APP
                    "2" -> YLVideoData.YoutubePlayType.YOUTUBE_APP
                    else -> null
                }
            } ?: YLVideoData.YoutubePlayType.YOUTUBE_APP

        return YLVideoData(
            functionId,
            categoryList,
            title,
            videoContentList,
            style,
            headerType,
            headerVisibility,
            youtubePlayType
        )
    }
}
