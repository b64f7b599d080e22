/*
 * Gson model for the AR snap screen. It has the same feed and screen analytics as the
 * augmented-image model, but each Entry nests a list of Item entries, and each item, not the
 * entry, carries the event analytics.
 */
package li.yapp.sdk.features.ar.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

@Keep
class YLARSnapJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLCommonFeed<Entry>() {
        var analytics: YLAnalyticsScreen = YLAnalyticsScreen()
    }

    @Keep
    class Entry : YLEntry() {
        /**
         * Defaults to empty, so an entry with no item key still has a list.
         */
        var item: MutableList<Item> = mutableListOf()
    }

    @Keep
    class Item : YLEntry() {
        var analytics: YLAnalyticsEvent = YLAnalyticsEvent()
    }

    override fun signature(): String = "${feed.updated}"
}
