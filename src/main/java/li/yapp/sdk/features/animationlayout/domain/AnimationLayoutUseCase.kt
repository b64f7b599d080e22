/*
 * Domain entry point that passes settings requests straight to the repository, so callers get its
 * Result holding either the Cacheable YLHomeJSON or the caught exception.
 */
package li.yapp.sdk.features.animationlayout.domain

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

class AnimationLayoutUseCase(private val repository: AnimationLayoutRepository) {
    suspend fun fetchSettingsJSON(functionId: String, animationId: String, sku: String): Result<Cacheable<YLHomeJSON>> =
        repository.fetchSettingsJSON(functionId, animationId, sku)
}
