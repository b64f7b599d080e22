/*
 * Decides whether a notification has been read by asking the local data source for its last read
 * time, where any nonzero time counts as read. Any exception is recorded with New Relic under a
 * fixed error number, together with the item's id and preference type, and returned as a failure.
 */
package app.notification.status

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

internal class ReadStatusCheck(
    private val dataSource: ReadNotificationLocalDataSource,
    private val notificationItem: NotificationItem
) {
    suspend operator fun invoke(): Result<Boolean> = runCatching {
        dataSource.getLastReadTime(notificationItem).let {
            // A stored time of 0 gives success(false).
            Result.success(it != 0L)
        }
    }.getOrElse {
        NewRelic.recordHandledException(
            it,
            mapOf(
                "errorNo" to "202311-200",
                "data" to mapOf(
                    "id" to notificationItem.id,
                    "type" to dataSource.getPreferenceType(notificationItem)
                )
            )
        )
        Result.failure(it)
    }
}
