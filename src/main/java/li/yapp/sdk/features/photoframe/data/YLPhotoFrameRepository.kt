/*
 * Gives callers the photo-frame feature: requestPhotoFrameJson only starts a fetch, and its result
 * arrives later on photoFrameData, not as a return value.
 */
package li.yapp.sdk.features.photoframe.data

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameData

class YLPhotoFrameRepository internal constructor(
    private val remoteDataSource: YLPhotoFrameRemoteDataSource
) {
    fun requestPhotoFrameJson(url: String) {
        remoteDataSource.requestLayout(url = url)
    }

    /**
     * JSONダウンロードした結果
     */
    val photoFrameData: Flow<Result<Cacheable<YLPhotoFrameData>>> = remoteDataSource.photoFrameData
}
