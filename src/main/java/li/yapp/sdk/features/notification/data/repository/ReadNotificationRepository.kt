/*
 * Exposes read-state queries and updates for notification items by delegating each call to
 * ReadNotificationLocalDataSource. IO dispatching and Result wrapping come from that data source.
 */
package li.yapp.sdk.features.notification.data.repository

import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import java.util.Objects

class ReadNotificationRepository(private val localDataSource: ReadNotificationLocalDataSource) {

    /**
     * Unlike the other two methods, this returns a plain Long, so errors from the store propagate
     * as exceptions.
     */
    suspend fun getLastReadTime(item: NotificationItem): Long =
        localDataSource.getLastReadTime(item)

    suspend fun isReadItem(item: NotificationItem): Result<Boolean> {
        Objects.toString(item)
        return localDataSource.isReadItem(item)
    }

    suspend fun setReadItem(item: NotificationItem): Result<Boolean>{
        Objects.toString(item)
        return localDataSource.setReadItem(item)
    }

    companion object
}
