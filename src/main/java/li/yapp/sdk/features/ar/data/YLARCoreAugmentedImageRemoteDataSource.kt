package li.yapp.sdk.features.ar.data

import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import li.yapp.sdk.model.api.YLService

/**
 * Remote data source for API requests to fetch AR Core Augmented Image data.
 * Serves as a data layer between the server-side API and other components.
 *
 * @property service YLService instance used to access the remote API.
 */
class YLARCoreAugmentedImageRemoteDataSource(
    private val service: YLService
) {
    /**
     * Sends an API request to fetch ar-core-augmented-image data.
     *
     * @return The feed of the ar-core-augmented-image data.
     */
    suspend fun requestContents(
        url: String,
        queryMap: Map<String, String>
    ): YLARCoreAugmentedImageJSON.Feed {
        // Exceptions from the request are not caught here; callers receive them as thrown.
        val arCoreAugmentedImageJSON = service.requestARCoreAugmentedImageContents(
            url, queryMap
        )

        // Only the feed is returned; the rest of the response object is discarded.
        return arCoreAugmentedImageJSON.feed
    }

	companion object
}
