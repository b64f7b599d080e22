/*
 * Tracks whether a notification has been read by storing a timestamp per item in YLDefaultManager,
 * keyed by a type string and an id string. Every call switches to the IO dispatcher. Writes always
 * use the newer id key, which combines the item id with its published time. Reads also accept the
 * older id-only key, and treat any stored time above zero as read.
 */
package li.yapp.sdk.features.notification.data.datasource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.di.IoDispatcher
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

class ReadNotificationLocalDataSource(
    private val defaultManager: YLDefaultManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Only the newer id key is consulted here, so a time stored under the older id-only key is not
     * returned.
     */
    suspend fun getLastReadTime(item: NotificationItem): Long = withContext(ioDispatcher) {
        defaultManager.getLastNotificationTime(getPreferenceType(item), getPreferenceIdV2(item))
    }

    suspend fun isReadItem(item: NotificationItem): Result<Boolean> =
        withContext(ioDispatcher) {
            // Exceptions from the preference store become Result.failure instead of propagating to
            // the caller.
            runCatching {
                val type = getPreferenceType(item)
                // Items stored under the older id format still count as read.
                defaultManager.getLastNotificationTime(type, getPreferenceIdV2(item)) > 0L ||
                    defaultManager.getLastNotificationTime(type, getPreferenceIdV1(item)) > 0L
            }
        }

    suspend fun setReadItem(item: NotificationItem): Result<Boolean> =
        withContext(ioDispatcher) {
            runCatching {
                defaultManager.setLastNotificationTime(
                    getPreferenceType(item),
                    getPreferenceIdV2(item),
                    System.currentTimeMillis(),
                )
                // Success is always reported as true; errors surface only as a failure Result.
                true
            }
        }

    private fun getPreferenceIdV1(item: NotificationItem): String = item.id

    /**
     * Example: id "abc" published at 1000 ms gives "abc_1000", and with no published date it gives
     * "abc_0". Changing an item's publishedDate therefore changes this key.
     */
    private fun getPreferenceIdV2(item: NotificationItem): String =
        "${item.id}_${item.publishedDate?.time ?: 0L}"

    /**
     * The when is exhaustive over Type, so adding a Type value requires a new branch here.
     */
    internal fun getPreferenceType(item: NotificationItem): String = when (item.type) {
        NotificationItem.Type.PUSH -> "push"
        NotificationItem.Type.GEO_FENCE -> "geofence"
    }

    companion object {
        private const val TAG = "ReadNotificationLocalDataSource"
    }
}
