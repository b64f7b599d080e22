/*
 * Returns canned step lists for previews instead of reading a real health source, choosing today's
 * count and the ceiling for random past days by data source type.
 */
package li.yapp.sdk.features.healthcare.data

import kotlin.math.roundToInt
import li.yapp.sdk.features.healthcare.domain.entity.DataSourceType
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource

class HealthCareDummyDataSource: HealthCareDataSource {
    /**
     * Reports a fixed status of 0 on every read.
     */
    override val sdkStatus: Int
        get() = 0

    override suspend fun fetchStepList(
        dataSourceType: DataSourceType,
        targetSteps: Int,
        days: Int
    ): List<StepsPerDate> {

        val todayStep = when(dataSourceType){
            DataSourceType.StaticDataMaxSteps -> 100000
            // A target of 3001 gives 1500.5, which roundToInt turns into 1501.
            DataSourceType.StaticDataHalfProgress -> (targetSteps / 2.0).roundToInt()
        }

        val maxValue = when(dataSourceType){
            DataSourceType.StaticDataMaxSteps -> 100000
            DataSourceType.StaticDataHalfProgress -> targetSteps
        }

        return StepsPerDate.getInstancesForPreview(todayStep, maxValue)
    }
}
