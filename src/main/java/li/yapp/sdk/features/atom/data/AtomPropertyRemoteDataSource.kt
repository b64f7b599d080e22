/*
 * Loads the property JSON for an id and throws HttpException on a non-success status or a null
 * body. The result is marked as cached when OkHttp gave no network response.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

class AtomPropertyRemoteDataSource(private val service: YLService) {
    suspend fun request(id: String): Cacheable<AtomPropertyJSON> {
        val result = service.getAtomProperty(id)
        val body = result.body()
        val response = result.raw()

        if (!response.isSuccessful || body == null) {
            throw HttpException(result)
        }

        return if (response.networkResponse == null) {
            Cacheable.cacheValueOf(body)
        } else {
            Cacheable.valueOf(body)
        }
    }
}
