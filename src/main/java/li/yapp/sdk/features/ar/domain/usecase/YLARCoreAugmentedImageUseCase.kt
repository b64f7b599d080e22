/*
 * Turns a reloaded augmented-image feed into domain data. The repository is called with no query
 * parameters, and a failure is passed on unchanged. Each entry's links are split into one content
 * link and one transition URL, and the results are packed with the feed id and screen name.
 */
package li.yapp.sdk.features.ar.domain.usecase

import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageContent
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageData
import li.yapp.sdk.model.gson.YLLink

class YLARCoreAugmentedImageUseCase(
    private val repository: YLARCoreAugmentedImageRepository
) {
    suspend fun reloadData(url: String): Result<YLARCoreAugmentedImageData> {
        val result = repository.reloadData(url = url, queryMap = emptyMap())
        // The failure is rewrapped with the same exception because the repository result has a
        // different value type.
        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull()!!)
        }
        val feed = result.getOrThrow()
        val list = feed.entry.map {
            // JSON links give the transition URL, any other link is the content
            var contentUrl: YLLink? = null
            var transitionUrl = ""
            // Later links overwrite earlier ones, so with two JSON links the last href wins; with
            // none, transitionUrl stays empty and contentUrl stays null.
            for (link in it.link) {
                if (link.type == "application/json") {
                    transitionUrl = link.href
                } else {
                    contentUrl = link
                }
            }
            YLARCoreAugmentedImageContent(
                imageUrl = it.content?.src?: "",
                contentUrl = contentUrl,
                transitionUrl = transitionUrl,
                analytics = it.analytics,
                isLoop = it.isLoop
            )
        }
        return Result.success(
            YLARCoreAugmentedImageData(
                id = feed.id,
                screenName = feed.analytics.screenName,
                contents = list
            )
        )
    }
}
