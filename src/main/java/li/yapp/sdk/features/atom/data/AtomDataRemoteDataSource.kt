/*
 * Fetches the data for one atom block. It takes the page and block ids from the query of the data
 * source URL, adds the first current-location parameter if there is one, and posts them to the
 * service. The body is then wrapped as either cached or fresh.
 */
package li.yapp.sdk.features.atom.data

import android.net.Uri
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomDataRequestJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

class AtomDataRemoteDataSource(private val service: YLService) {
    suspend fun request(
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        runtimeParameters: Set<RuntimeParameter>,
    ): Cacheable<AtomDataJSON> {
        val uri = Uri.parse(dataSource.url)
        // A missing page_id or block_id becomes an empty string. For example, the query
        // page_id=3&block_id=7 gives pageId 3 and blockId 7.
        val ids = listOf(
            uri.getQueryParameter("page_id") ?: "",
            uri.getQueryParameter("block_id") ?: "",
        )
        val (pageId, blockId) = ids

        val location = runtimeParameters.filterIsInstance(RuntimeParameter.CurrentLocation::class.java)
            .firstOrNull()

        val requestData = AtomDataRequestJSON(
            pageId = pageId,
            blockId = blockId,
            latitude = location?.latitude?.toString(),
            longitude = location?.longitude?.toString(),
        )
        val result = service.getAtomData(requestData)
        val body = result.body()
        val response = result.raw()
        if (!response.isSuccessful || body == null) {
            throw HttpException(result)
        }

        // OkHttp leaves networkResponse null when the reply came from the HTTP cache alone, so
        // that case is wrapped as a cached value.
        return if (response.networkResponse == null) {
            Cacheable.cacheValueOf(body)
        } else {
            Cacheable.valueOf(body)
        }
    }
}
