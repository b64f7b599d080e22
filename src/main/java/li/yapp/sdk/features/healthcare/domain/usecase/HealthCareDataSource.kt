/*
 * Abstraction the use case reads to get daily step counts for a source type, plus an integer SDK
 * status.
 */
package li.yapp.sdk.features.healthcare.domain.usecase

import li.yapp.sdk.features.healthcare.domain.entity.DataSourceType
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate

interface HealthCareDataSource {

    suspend fun fetchStepList(dataSourceType:DataSourceType,targetSteps: Int, days: Int): List<StepsPerDate>

    val sdkStatus : Int
}
