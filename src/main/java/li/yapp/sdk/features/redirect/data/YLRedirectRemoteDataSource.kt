/*
 * Requests the URL without following redirects and returns the location header of a 302 response.
 * It throws if the status or header is missing.
 */
package li.yapp.sdk.features.redirect.data

import li.yapp.sdk.model.api.YLService

internal class YLRedirectRemoteDataSource(
    private val service: YLService
) {
    suspend fun requestRedirectLocation(
        url: String
    ): String {
        val response = service.requestRedirectLocation(url).raw()
        // Any other status, including 301 or 200, gives null and so reaches the throw.
        val location = if (response.code == 302) response.headers["location"] else null
        return if (location == null || location.length <= 0) {
            throw Throwable("failed to get redirect location")
        } else {
            location
        }
    }

    companion object
}
