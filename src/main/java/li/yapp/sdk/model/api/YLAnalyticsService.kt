package li.yapp.sdk.model.api

import httpapi.BodyParam
import httpapi.HttpRoute
import li.yapp.sdk.model.gson.YLAnalyticsRequest

/**
 * Sends tracking data as the request body to the root path of the analytics base URL.
 */
interface YLAnalyticsService {
    @HttpRoute("/")
    suspend fun sendTrankingInfo(
        @BodyParam request: YLAnalyticsRequest
    )
}
