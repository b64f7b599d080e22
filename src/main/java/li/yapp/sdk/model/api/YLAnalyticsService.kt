/*
 * Retrofit interface that posts an analytics request body to the root path of its base URL as a
 * suspending call.
 */
package li.yapp.sdk.model.api

import retrofit2.http.Body
import retrofit2.http.POST
import li.yapp.sdk.model.gson.YLAnalyticsRequest

interface YLAnalyticsService {
    @POST("/")
    suspend fun sendTrankingInfo(
        @Body request: YLAnalyticsRequest
    )
}
