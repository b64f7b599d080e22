/*
 * Wraps the step data source and layout API calls in Kotlin Result values, catching exceptions and
 * printing their stack traces instead of rethrowing. Local step data is padded to exactly 30 daily
 * entries, newest first.
 */
package li.yapp.sdk.features.healthcare.domain.usecase

import java.time.LocalDate
import li.yapp.sdk.features.healthcare.data.ApiDataSource
import li.yapp.sdk.features.healthcare.domain.entity.DataSourceType
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate

internal class HealthCareUseCase(
    private val healthCareDataSource: HealthCareDataSource,
    private val apiDataSource: ApiDataSource,
) {


    /**
     * Any exception from the layout request becomes a failure Result rather than propagating to
     * the caller.
     */
    suspend fun requestLayout(id: String) = try {
        Result.success(apiDataSource.requestHealthCareLayout(id))
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure(e)
    }

    /**
     * Load local data
     * @param targetSteps target step count passed to the data source
     */
    suspend fun fetchLocalData(dataSourceType:DataSourceType, targetSteps: Int): Result<List<StepsPerDate>> = try {
        // The 30-day fetch window matches the 30 entries that fillMissingDays builds.
        Result.success(fillMissingDays(healthCareDataSource.fetchStepList(dataSourceType,targetSteps, days = 30)))
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure(e)
    }

    // One entry per day for the last 30 days, starting today; days without data get 0 steps.
    fun fillMissingDays(list: List<StepsPerDate>): List<StepsPerDate> {

        val today = LocalDate.now()

        return (0..<30).map {
            val thatDate = today.minusDays(it.toLong())
            // If several entries share a date, only the first one in the list is kept.
            list.find { it.localDate == thatDate } ?: StepsPerDate(
                thatDate, 0
            )
        }.toList()
    }

    fun getSdkStatus(): Int {
       return healthCareDataSource.sdkStatus
    }

    companion object
}
