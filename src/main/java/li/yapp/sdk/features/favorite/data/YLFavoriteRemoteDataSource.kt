/*
 * Wraps the favorite endpoints of YLService. Add and delete throw when successBodyOrThrow rejects
 * the response. The ID lookup catches any error into a Result and reports it to NewRelic. The
 * layout request lets exceptions reach the caller.
 */
package li.yapp.sdk.features.favorite.data

import com.google.gson.Gson
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.extension.successBodyOrThrow
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.model.api.YLService

class YLFavoriteRemoteDataSource(
    private val service: YLService,
    private val gson: Gson,
) {
    suspend fun addFavorite(favoriteId: String) {
        service.postFavorite(favoriteId).successBodyOrThrow()
    }

    suspend fun deleteFavorite(favoriteId: String) {
        service.deleteFavorite(favoriteId).successBodyOrThrow()
    }

    suspend fun requestFavoriteIds(): Result<Cacheable<Map<String, Boolean>>> {
        return runCatching {
            service.requestFavoriteIds().cacheableData().map {
                // The body is read as a string and parsed with the TypeToken subclass, so Gson
                // keeps the generic Map<String, Boolean> type; a malformed body throws here and
                // becomes a failed Result.
                gson.fromJson<Map<String, Boolean>>(
                    it.string(),
                    YLFavoriteRemoteDataSourceRequestFavoriteIdsClosure2x1x1().type,
                )
            }
        }.onFailure {
            // The failure is only logged here; the same failed Result is still returned to the
            // caller.
            NewRelic.recordHandledException(it, mapOf("errorNo" to "202311-171"))
        }
    }

    suspend fun requestFavoriteLayout(url: String): Cacheable<YLFavoriteJSON> {
        return service.requestFavoriteLayout(url).cacheableData()
    }
}
