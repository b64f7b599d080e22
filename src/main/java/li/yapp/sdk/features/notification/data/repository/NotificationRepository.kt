/*
 * Builds the notification history shown to users from the remote feed and the locally stored
 * geofence-push history. sync fetches the feed and converts each entry to a NotificationItem,
 * dropping iBeacon entries. It then refreshes the geo-push history store and registers geofence
 * items with geoFenceManager. Next it merges push items with stored history items whose ids are
 * not already present, newest first. The merged list is emitted to the StateFlow exposed by
 * observeHistory and returned wrapped in the feed's cache state. fetchLayout calls sync, so every
 * layout request also refreshes the history.
 */
package li.yapp.sdk.features.notification.data.repository

import android.content.Context
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.config.YLGeoFenceManager
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource
import li.yapp.sdk.features.notification.domain.entity.NotificationData
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenLayout
import li.yapp.sdk.model.gson.YLLink
import java.util.Date

class NotificationRepository(
    private val applicationContext: Context,
    private val notificationRemoteDataSource: NotificationRemoteDataSource,
    private val geoPushHistoryLocalDataSource: GeoPushHistoryLocalDataSource,
    private val geoFenceManager: YLGeoFenceManager,
){

    /**
     * Starts empty and only changes on a successful sync; a failed sync leaves the previous list
     * in place.
     */
    private val history = MutableStateFlow<List<NotificationItem>>(emptyList())

    /**
     * Returns null only for the "ibeacon" category; a missing or unknown type falls back to PUSH.
     */
    private fun YLNotificationJSON.Entry.toNotificationItem(): NotificationItem? {
        val notificationType:NotificationItem.Type = when(this.category.getCategoryValue(applicationContext, "notification?type")){
            "push" -> NotificationItem.Type.PUSH
            "geofence" -> NotificationItem.Type.GEO_FENCE
            "ibeacon" -> return null //We ignore iBeacon.
            null -> NotificationItem.Type.PUSH
            else -> NotificationItem.Type.PUSH
        }
        val endpoint = YLAPIUtil.endpoint(applicationContext)
        val iconUrl:String = when(notificationType){
            NotificationItem.Type.PUSH -> ""
            // Geofence items get a marker icon on the API endpoint host; push items get an empty
            // icon URL.
            NotificationItem.Type.GEO_FENCE -> "https://${endpoint.host}/static/2x/icon/07-map-marker.png"
        }

        return NotificationItem(
            id = this.id,
            type = notificationType,
            iconUrl = iconUrl,
            publishedDate = this.updated,
            title = this.title,
            body = this.summary,
            imageUrl = this.content?.src ?: "",
            link = this.link.getOrElse(0){ YLLink() }, // Use an element at 0 or default value.
            tags = this.tags,
            geoPushRegion = this.category.getCategoryValue(
                applicationContext,
                "geofence?region"
            ) ?: "",
            geoPushFrequency = this.category.getCategoryValue(
                applicationContext,
                "notification?frequency",
            )?.let {
                // A relative duration becomes its seconds; an absolute date, like a missing value,
                // ends up as -1.
                val date = YLISO8601Date.parse(it)
                if (date.isRelative) date.relativeSeconds else null
            } ?: -1,
            geoPushDisturbedDates = this.category.getCategoryValues(
                applicationContext,
                "notification?do-not-disturb",
            ).map {
                // Only values with exactly two "/"-separated parts are parsed, so "a/b" is kept
                // while "a" or "a/b/c" is dropped.
                if (it.split("/").count() == 2) YLISO8601Date.parse(it) else null
            }.filterNotNull(),
            entry = this,
        )
    }

    suspend fun findTabName(tabUrl: String): Result<String?> {
        // Failures pass through unchanged; on success the cached value is unwrapped.
        return notificationRemoteDataSource.requestTabName(tabUrl = tabUrl).map { it.get() }
    }

    /**
     * Syncs the history and builds the screen layout: the screen id of the notification feed and
     * the name of the tab. The cache state is the one of the notification feed.
     */
    suspend fun fetchLayout(tabUrl: String): Cacheable<NotificationScreenLayout> {
        // A sync failure is rethrown here, while a tab-name failure only yields a null name.
        val data = sync().getOrThrow()
        val tabName = findTabName(tabUrl).getOrNull()
        return data.map { NotificationScreenLayout(it.screenId, tabName) }
    }

    fun observeHistory(): Flow<List<NotificationItem>> = history.asStateFlow()

    suspend fun sync(): Result<Cacheable<NotificationData>>{
        return try {
            val cacheableFeed = notificationRemoteDataSource.requestNotifications()
            val feed = cacheableFeed.get()

            val notificationItems = mutableListOf<NotificationItem>()
            // Feed order is kept, and entries mapped to null are skipped.
            for(entry: YLNotificationJSON.Entry in feed.entry){
                val item: NotificationItem? = entry.toNotificationItem()
                item?.let { notificationItems.add(it) }
            }

            val pushEntries = notificationItems.filter { it.type == NotificationItem.Type.PUSH }
            val geoFenceEntries = notificationItems.filter { it.type == NotificationItem.Type.GEO_FENCE }

            //Sync with geofence-push history.
            geoPushHistoryLocalDataSource.sync(feed.entry)
            geoFenceManager.connectGeoFence(applicationContext, geoFenceEntries)

            //Concatenate Push Notifications and HistoryApi
            val geoPushEntries = geoPushHistoryLocalDataSource.getItems().mapNotNull { it.toNotificationItem() }
            val existingIdSet = pushEntries.map { it.id }.toHashSet()

            //Pushの履歴に存在しないGeofence-pushを選出。
            val geoPushEntryTarget = geoPushEntries.filter { it.id.isNotEmpty() && !existingIdSet.contains(it.id) }

            //Pushの履歴と統合させ、publishedDateによって降順に。
            val integratedEntries = (geoPushEntryTarget + pushEntries).sortedWith { first, second ->
                compareValues(second.publishedDate ?: Date(0L), first.publishedDate ?: Date(0L))
            }

            //Emit to history observers
            history.emit(integratedEntries)
            Result.success(
                cacheableFeed.map {
                    NotificationData(
                        NotificationScreenId(feed.id),
                        integratedEntries,
                        geoFenceEntries,
                    )
                }
            )
        }catch (e: Exception){
            // Any exception in the steps above is recorded and returned as a failure; if it
            // happens before the emit, observers keep the old history.
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-202"))
            Result.failure(e)
        }

    }

    companion object
}
