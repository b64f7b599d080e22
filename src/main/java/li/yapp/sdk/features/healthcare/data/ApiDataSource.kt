/*
 * Fetches a healthcare layout by its id and returns the service's HealthData result as is.
 */
package li.yapp.sdk.features.healthcare.data

import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.model.api.YLService

class ApiDataSource(private val service : YLService) {
    suspend fun requestHealthCareLayout(id : String) : HealthData = service.requestHealthLayout(id)
}
