/*
 * Calls the remote data source and turns any Throwable it throws into a failed Result, so errors
 * do not propagate to callers as exceptions.
 */
package li.yapp.sdk.features.point1.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.point1.data.api.YLMypageJSON

/**
 * PointCard1Repository
 *
 * このRepositoryでは Result型 を用いています。
 */
class PointCard1Repository(
    private val remoteDataSource: PointCard1RemoteDataSource
) {
    suspend fun fetchSettingsJSON(functionId: String): Result<Cacheable<YLMypageJSON>> {
        return try {
            val cacheable = remoteDataSource.fetchSettingsJSON(functionId)
            Result.success(cacheable)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
