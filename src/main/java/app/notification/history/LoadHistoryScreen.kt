/*
 * Builds the notification history screen layout by running a repository sync and an optional
 * tab-name lookup together. If either fails, it returns the first failure, checking sync before
 * the tab name. Otherwise it wraps a HistoryScreenLayout in the sync's Cacheable.
 */
package app.notification.history

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase

class LoadHistoryScreen(
    private val useCase: NotificationHistoryScreenLayoutUseCase,
    private val tabNameArg: String,
) {

    suspend operator fun invoke(): Result<Cacheable<HistoryScreenLayout>> = coroutineScope {
        // The sync and the tab name lookup run concurrently; both are awaited before the results are checked.
        val asyncSync = async { useCase.notificationRepository.sync() }
        val asyncTabName = async {
            // An empty tabNameArg skips the repository lookup and succeeds with null, so the
            // layout then gets no tab name.
            if (tabNameArg.isNotEmpty()) {
                useCase.notificationRepository.findTabName(tabNameArg)
            } else {
                Result.success(null)
            }
        }

        val syncResult = asyncSync.await()
        val tabNameResult = asyncTabName.await()

        // The sync failure is checked first, so when both calls fail only the sync exception is
        // returned.
        if (syncResult.isFailure) {
            return@coroutineScope Result.failure(
                syncResult.exceptionOrNull()
                    ?: throw IllegalStateException("NotificationRepository.sync()\u306e\u7d50\u679c\u304c\u60f3\u5b9a\u5916")
            )
        }
        if (tabNameResult.isFailure) {
            return@coroutineScope Result.failure(
                tabNameResult.exceptionOrNull()
                    ?: throw IllegalStateException("NotificationRepository.findTabName()\u306e\u7d50\u679c\u304c\u60f3\u5b9a\u5916")
            )
        }

        val syncCacheable = syncResult.getOrThrow()
        val tabNameCacheable = tabNameResult.getOrThrow()
        // The lambda ignores the value that map passes in and builds the layout from the whole
        // sync Cacheable plus the tab name result.
        Result.success(syncCacheable.map { HistoryScreenLayout(syncCacheable, tabNameCacheable) })
    }
}
