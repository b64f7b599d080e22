package li.yapp.sdk.features.photoframe.domain.usecase

import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository

class YLPhotoFrameUseCase(
    private val repository: YLPhotoFrameRepository
) {

    fun requestPhotoFrameData(url: String) {
        repository.requestPhotoFrameJson(url)
    }

    /**
     * Unwraps each result and cacheable wrapper to expose only the inner result, so callers never
     * see the API response envelope.
     */
    val photoFrameData = repository.photoFrameData.map { apiResult ->
        apiResult.map { cacheable -> cacheable.map { it.result } }
    }
}
