/*
 * Fetches bio JSON from a URL through the repository with no extra parameters. It narrows the
 * cached value to its feed and passes a failure through unchanged.
 */
package li.yapp.sdk.features.telretor.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.telretor.YLBioRepository
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

internal class TelreTorPopupUseCase(
    private val repository: YLBioRepository
) {
    suspend fun fetchFeed(url: String): Result<Cacheable<YLBioJSON.Feed>> {
        return repository
            .reloadData(url, emptyMap())
            .map { cacheable -> cacheable.map { it.feed } }
    }
}
