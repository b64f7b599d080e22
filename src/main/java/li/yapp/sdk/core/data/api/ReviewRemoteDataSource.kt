/*
 * Fetches the review settings from the service and converts the JSON into the ReviewSetting entity
 * with ReviewSettingMapper.
 */
package li.yapp.sdk.core.data.api

import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.model.api.YLService

class ReviewRemoteDataSource(
    private val service: YLService
) {
    suspend fun cmsReviewSetting(): ReviewSetting {
        return ReviewSettingMapper.mapFromReviewSettingJson(service.reviewSetting())
    }
}
