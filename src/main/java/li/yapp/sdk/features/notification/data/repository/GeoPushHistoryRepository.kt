/*
 * Stores notification items in the geofence-push history by passing them straight to
 * GeoPushHistoryLocalDataSource, with no logic of its own.
 */
package li.yapp.sdk.features.notification.data.repository

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

class GeoPushHistoryRepository(
    private val localDataSource: GeoPushHistoryLocalDataSource,
) {
    fun saveItem(notificationItem: NotificationItem) {
        this.localDataSource.saveItem(notificationItem)
    }
}
