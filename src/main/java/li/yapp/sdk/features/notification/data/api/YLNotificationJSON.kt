/*
 * Gson model for the notification feed, whose entries extend the common entry with a list of tags.
 */
package li.yapp.sdk.features.notification.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLEntry

data class YLNotificationJSON(
    @SerializedName("feed") val feed: Feed
) {
    class Feed : YLCommonFeed<Entry>()
    class Entry: YLEntry() {
        /**
         * Starts as an empty list, which stays in place when the JSON has no tags key.
         */
        @SerializedName("tags")
        val tags: List<String> = ArrayList()
    }
}
