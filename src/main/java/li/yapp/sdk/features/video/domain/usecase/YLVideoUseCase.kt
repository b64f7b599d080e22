/*
 * Passes a URL straight to the repository and returns its result.
 */
package li.yapp.sdk.features.video.domain.usecase

import li.yapp.sdk.features.video.data.YLVideoRepository

class YLVideoUseCase (private val repository: YLVideoRepository) {
    suspend fun requestList(url: String) = repository.requestList(url)
}
