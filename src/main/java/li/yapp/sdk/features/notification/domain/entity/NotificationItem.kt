package li.yapp.sdk.features.notification.domain.entity

import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.model.gson.YLLink
import java.util.Date

/**
 * One notification of the history: a push, or a geofence push with its region and rules. It travels
 * as JSON (Gson) in intents, fragment arguments and the geofence registration.
 */
data class NotificationItem(
    val id: String,
    val type: Type,
    val iconUrl: String,
    val publishedDate: Date?,
    val title: String,
    /** The text of the notification (the entry's summary). */
    val body: String,
    /** The image of the notification (the entry's content src); empty when there is none. */
    val imageUrl: String,
    val link: YLLink,
    val tags: List<String>,
    /** geo:latitude,longitude;u=radius of a geofence push. */
    val geoPushRegion: String,
    /** Seconds a geofence push stays quiet after it was read; -1 when not limited. */
    val geoPushFrequency: Int,
    /** Do-not-disturb intervals of a geofence push. */
    val geoPushDisturbedDates: List<YLISO8601Date>,
    /** The feed entry the item was made from (kept in the geofence push history). */
    val entry: YLNotificationJSON.Entry?,
) {
    enum class Type { PUSH, GEO_FENCE }

    /** The id the push message carries for this notification. */
    val fcmId: FcmId
        get() = FcmId(id)

    /**
     * An item without an id or a text cannot be shown.
     */
    fun isValid(): Boolean = id.isNotEmpty() && body.isNotEmpty()
}
