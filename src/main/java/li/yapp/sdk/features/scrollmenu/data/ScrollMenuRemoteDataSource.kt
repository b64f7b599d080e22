/*
 * Requests the scroll menu layout JSON from the service and wraps the response with cacheableData;
 * exceptions are not caught here and reach the caller.
 */
package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON
import li.yapp.sdk.model.api.YLService

class ScrollMenuRemoteDataSource(private val service: YLService) {

    suspend fun requestLayout(url: String): Cacheable<YLScrollMenuJSON> =
        service.requestScrollMenuLayout(url).cacheableData()

}
