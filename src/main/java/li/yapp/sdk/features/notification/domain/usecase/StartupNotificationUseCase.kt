/*
 * Chooses the notification to show at launch: after syncing history, an FCM id from the launching
 * notification is resolved, otherwise the first valid push item is offered only if unread.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.entity.findByFcmId

class StartupNotificationUseCase(
    private val readNotificationUseCase: ReadNotificationUseCase,
    private val notificationHistoryUseCase: NotificationHistoryUseCase,
) {
    suspend fun retrieve(fcmIdWhenLaunchedByNotification: FcmId?): NotificationItem? {
        // A failed sync or a null cached value ends the lookup with null.
        val items = notificationHistoryUseCase.sync().getOrNull()?.get() ?: return null
        if (fcmIdWhenLaunchedByNotification != null) {
            return items.findByFcmId(fcmIdWhenLaunchedByNotification)
        } else {
            // Only the first valid push item is considered; it is returned when not yet read
            val item = items.find { it.type == NotificationItem.Type.PUSH && it.isValid() } ?: return null
            // If the read check fails, the item counts as read, so nothing is returned.
            return if (!readNotificationUseCase.isReadItem(item).getOrDefault(true)) item else null
        }
    }
}
