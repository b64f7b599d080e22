/*
 * Gives notification history access: sync narrows synced repository data to its history list,
 * observe passes the repository's history stream through, and geo-push items are saved to a
 * separate repository.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository
import li.yapp.sdk.features.notification.data.repository.NotificationRepository
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

class NotificationHistoryUseCase(
    private val notificationRepository: NotificationRepository,
    private val geoPushHistoryRepository: GeoPushHistoryRepository,
) {

    /**
     * Result and Cacheable wrappers stay; only the payload is mapped to notificationHistory.
     */
    suspend fun sync() = notificationRepository.sync().map { cacheable -> cacheable.map { it.notificationHistory } }

    fun observe() = notificationRepository.observeHistory()

    fun saveGeoPushHistory(notificationItem: NotificationItem) {
        geoPushHistoryRepository.saveItem(notificationItem)
    }
}
