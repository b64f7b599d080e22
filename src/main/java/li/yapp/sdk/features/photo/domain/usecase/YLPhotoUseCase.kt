/*
 * Passes photo and photo-detail requests straight to the repository and returns its Result-wrapped
 * Cacheable values unchanged, adding no logic or state of its own.
 */
package li.yapp.sdk.features.photo.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.photo.data.YLPhotoRepository
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo

class YLPhotoUseCase(private val repository: YLPhotoRepository) {

    suspend fun requestPhotoInfo(id: String): Result<Cacheable<YLPhotoInfo>>{
        return repository.requestPhotoInfo(id)
    }

    suspend fun requestPhotoDetailInfo(id:String, detailId: String): Result<Cacheable<YLPhotoDetailInfo>> {
        // The repository method puts Detail before Photo in its name, unlike this method; id and
        // detailId are passed in the same order.
        return repository.requestDetailPhotoInfo(id, detailId)
    }
}
