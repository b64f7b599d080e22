/*
 * Fetches auth content from YLService with the given query parameters and wraps the outcome in a
 * Result, so any thrown Exception becomes a failure instead of propagating.
 */
package li.yapp.sdk.features.auth.data

import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.model.api.YLService

class YLAuthRemoteDataSource(
    private val service: YLService
) {
    companion object {}

    suspend fun requestContent(queryMap: Map<String, String>): Result<YLAuthJSON> {
        return try {
            val result: YLAuthJSON = service.requestAuthContents(queryMap)
            Result.success(result)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
