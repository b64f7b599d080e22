/*
 * Reports whether any geo-push settings exist by syncing the notification repository and checking
 * the synced data.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.repository.NotificationRepository
import li.yapp.sdk.features.notification.domain.entity.NotificationData

class GeoPushSettingsUseCase(
    private val notificationRepository: NotificationRepository,
) {

    suspend fun hasAnySetting(): Boolean {
        // A failed sync or a null value gives false instead of throwing.
        return notificationRepository
            .sync()
            .getOrNull()
            ?.get()
            ?.geoPushSettings
            ?.isNotEmpty() == true
    }
}
