/*
 * Gson model for the check-in response: a feed of entries, each pairing a transition target (_href
 * and _type) with an analytics event.
 */
package li.yapp.sdk.features.shop.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
data class GPSCheckinJSON(
    @SerializedName("feed")
    val feed: Feed
) : YLCommonJSON() {

    @Keep
    class Feed : YLFeed<Entry>()

    @Keep
    data class Entry(
        @SerializedName("transition")
        val transition: Transition,
        @SerializedName("analytics")
        val analytics: YLAnalyticsEvent
    ) : YLEntry()

    @Keep
    data class Transition(
        @SerializedName("_href")
        val _href: String,
        @SerializedName("_type")
        val _type: String
    )

    override fun signature() = feed.updated.toString()
}
