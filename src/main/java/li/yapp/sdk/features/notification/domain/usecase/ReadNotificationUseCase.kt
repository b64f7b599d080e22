/*
 * Delegates read-state work for a notification item to the read repository: marking it read and
 * querying read state and last read time.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

class ReadNotificationUseCase(
    private val readNotificationRepository: ReadNotificationRepository,
) {

    suspend fun setReadItem(item: NotificationItem) = readNotificationRepository.setReadItem(item)

    /**
     * StartupNotificationUseCase reads this Result with getOrDefault(true), treating failure as
     * read.
     */
    suspend fun isReadItem(item: NotificationItem) = readNotificationRepository.isReadItem(item)

    suspend fun getLastReadTime(item: NotificationItem) =
        readNotificationRepository.getLastReadTime(item)
}
