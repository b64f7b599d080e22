/*
 * Fetches a notification screen layout for a tab URL through the repository, as a Result.
 */
package li.yapp.sdk.features.notification.domain.usecase

import kotlinx.coroutines.coroutineScope
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.notification.data.repository.NotificationRepository
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenLayout

class NotificationHistoryScreenLayoutUseCase(
    private val notificationRepository: NotificationRepository,
) {

    suspend fun fetchLayout(tabUrl: String): Result<Cacheable<NotificationScreenLayout>> = coroutineScope {
        // Any exception from fetchLayout becomes a failed Result, so callers inspect the Result
        // instead of catching.
        runCatching {
            notificationRepository.fetchLayout(tabUrl)
        }
    }
}
