/*
 * Gson model for an augmented-image screen: a Feed of Entry items plus screen analytics, where
 * each entry adds event analytics and a looping flag.
 */
package li.yapp.sdk.features.ar.data.api

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

@Keep
class YLARCoreAugmentedImageJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLCommonFeed<Entry>() {
        var analytics: YLAnalyticsScreen = YLAnalyticsScreen()
    }

    @Keep
    data class Entry(
        var analytics: YLAnalyticsEvent = YLAnalyticsEvent(),
        @SerializedName("video-loop-enabled")
        val isLoop : Boolean = false
    ) : YLEntry()

    /**
     * The signature depends only on the feed's updated value.
     */
    override fun signature(): String = "${feed.updated}"
}
