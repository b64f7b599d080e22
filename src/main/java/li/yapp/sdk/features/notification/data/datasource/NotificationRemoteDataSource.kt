/*
 * Fetches notification data through the API service and wraps each response as cacheable data. The
 * layout response is mapped to its feed, and the name response to the feed's title.
 */
package li.yapp.sdk.features.notification.data.datasource

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.model.api.YLService

class NotificationRemoteDataSource(
    private val service: YLService,
) {
    suspend fun requestNotifications(): Cacheable<YLNotificationJSON.Feed> {
        return service.requestNotificationLayout().cacheableData().map { it.feed }
    }


    /**
     * Unlike requestNotifications, this catches a failure and returns it as a failed Result
     * instead of throwing it.
     */
    suspend fun requestTabName(tabUrl: String) = runCatching {
        service.requestNotificationName(tabUrl).cacheableData().map { it.feed.title }
    }
}
