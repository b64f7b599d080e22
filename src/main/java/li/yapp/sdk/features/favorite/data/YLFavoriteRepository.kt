/*
 * Turns remote data source calls into Result values for callers. Add and delete catch exceptions,
 * report them to NewRelic tagged with the favorite ID, and return a failure. The ID lookup passes
 * through the source's Result, which already holds caught errors. Layout errors become a failure
 * without being reported.
 */
package li.yapp.sdk.features.favorite.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON

class YLFavoriteRepository internal constructor(
    private val remoteDataSource: YLFavoriteRemoteDataSource,
) {
    suspend fun addFavorite(favoriteId: String): Result<Unit> {
        return try {
            remoteDataSource.addFavorite(favoriteId)
            Result.success(Unit)
        } catch (e: Exception) {
            NewRelic.recordHandledException(
                e, mapOf(
                    "errorNo" to "202311-172",
                    "data" to favoriteId,
                )
            )
            Result.failure(e)
        }
    }

    suspend fun deleteFavorite(favoriteId: String): Result<Unit> {
        return try {
            remoteDataSource.deleteFavorite(favoriteId)
            Result.success(Unit)
        } catch (e: Exception) {
            NewRelic.recordHandledException(
                e, mapOf(
                    "errorNo" to "202311-173",
                    "data" to favoriteId,
                )
            )
            Result.failure(e)
        }
    }

    suspend fun getFavoriteIds(): Result<Cacheable<Map<String, Boolean>>> {
        // No catch or report here, because requestFavoriteIds already wraps and records its own
        // failures.
        return remoteDataSource.requestFavoriteIds()
    }

    suspend fun getFavoriteLayout(url: String): Result<Cacheable<YLFavoriteJSON>> {
        return try {
            val result = remoteDataSource.requestFavoriteLayout(url)
            Result.success(result)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    companion object
}
