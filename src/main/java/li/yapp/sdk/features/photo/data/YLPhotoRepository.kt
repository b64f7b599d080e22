/*
 * Turns remote photo JSON into domain entities: each request maps the Cacheable payload's feed
 * into an info object whose cells follow the feed entries in order. Both request methods catch any
 * Throwable from the fetch or the mapping and return it as a failed Result instead of throwing.
 * Only the detail path also derives isSquare, by passing the feed's categories to isSquareStyle.
 */
package li.yapp.sdk.features.photo.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLLink

class YLPhotoRepository(private val remoteDataSource: YLPhotoRemoteDataSource) {
    // The first category whose scheme ends in "style" decides; square when bit 0 of its term is clear.
    fun isSquareStyle(categoryList: YLCategoryList): Boolean {
        for (category in categoryList) {
            // Empty segments are dropped, so a trailing slash still leaves "style" last; a scheme
            // of only slashes leaves an empty list and that category is skipped.
            val scheme = category.scheme.split("/").filter { it.isNotEmpty() }
            if (scheme.lastOrNull() == "style") {
                // term must parse as an integer, or toInt throws NumberFormatException; for
                // example, term "2" gives 2 and 1 = 0, so square, while "3" gives 1, so not
                // square.
                return (category.term.toInt() and 1) <= 0
            }
        }
        // When no category has a style scheme, or the list is empty, the feed is not square.
        return false
    }

    suspend fun requestPhotoInfo(id: String): Result<Cacheable<YLPhotoInfo>> = try {
        val data = remoteDataSource.requestContents(id).map { json ->
            val feed = json.feed
            YLPhotoInfo(
                id = feed.id,
                title = feed.title,
                cells = feed.entry.map { entry ->
                    YLPhotoCell(
                        content = entry.content,
                        title = entry.title,
                        link = entry.link.firstOrNull() ?: YLLink(),
                    )
                },
            )
        }
        Result.success(data)
    } catch (exception: Throwable) {
        Result.failure(exception)
    }

    suspend fun requestDetailPhotoInfo(id: String, detailId: String): Result<Cacheable<YLPhotoDetailInfo>> = try {
        val data = remoteDataSource.requestDetailContents(id, detailId).map { json ->
            val feed = json.feed
            YLPhotoDetailInfo(
                id = feed.id,
                title = feed.title,
                cells = feed.entry.map { entry ->
                    YLPhotoDetailCell(
                        content = entry.content,
                        id = entry.id,
                        title = entry.title,
                        summary = entry.summary,
                        link = entry.link.firstOrNull() ?: YLLink(),
                    )
                },
                isSquare = isSquareStyle(feed.category),
            )
        }
        Result.success(data)
    } catch (exception: Throwable) {
        Result.failure(exception)
    }

    companion object
}
