/*
 * Fetches animation settings through the data source and turns any thrown exception, coroutine
 * cancellation included, into a failed Result.
 */
package li.yapp.sdk.features.animationlayout.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

class AnimationLayoutRepository(private val dataSource: AnimationRemoteDataSource) {
    suspend fun fetchSettingsJSON(functionId: String, animationId: String, sku: String): Result<Cacheable<YLHomeJSON>> =
        runCatching {
            dataSource.fetchSettingsJSON(functionId, animationId, sku)
        }
}
