/*
 * Requests animation layout settings from YLService with the function id, animation id and sku,
 * then converts the response with cacheableData into a Cacheable YLHomeJSON.
 */
package li.yapp.sdk.features.animationlayout.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.api.YLService

class AnimationRemoteDataSource(private val service: YLService) {
    companion object {}

    /**
     * Nothing is caught here, so request and conversion errors reach the caller.
     */
    suspend fun fetchSettingsJSON(functionId: String, animationId: String, sku: String): Cacheable<YLHomeJSON> {
        val response = service.requestAnimationLayoutSettings(functionId, animationId, sku)
        return response.cacheableData()
    }
}
