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
     * The frames of the last layout requested, as the repository publishes them.
     */
    val photoFrameData = repository.photoFrameData
}
