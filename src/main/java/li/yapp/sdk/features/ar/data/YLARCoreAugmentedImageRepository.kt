package li.yapp.sdk.features.ar.data

import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON

/**
 * Repository responsible for fetching ar-core-augmented-image data from the remote data source.
 *
 * It receives information about the ar-core-augmented-image and returns it wrapped in a [Result] type.
 *
 * @property remoteDataSource Remote data source for fetching ar-core-augmented-image.
 */
class YLARCoreAugmentedImageRepository(
    private val remoteDataSource: YLARCoreAugmentedImageRemoteDataSource
) {
    /**
     * Fetches ar-core-augmented-image data from the remote data source.
     *
     * @return Result containing ar-core-augmented-image data on success or the exception on failure.
     */
    suspend fun reloadData(
        url: String,
        queryMap: Map<String, String>
    ): Result<YLARCoreAugmentedImageJSON.Feed> {
        // runCatching turns any thrown exception, including CancellationException from a cancelled
        // coroutine, into a failure Result instead of propagating it.
        return runCatching {
            remoteDataSource.requestContents(url, queryMap)
        }
    }
}
