/*
 * Gson model of the photo-frame feed, kept by @Keep, and its conversion to domain data. map builds
 * one cell per entry, turns an empty screen name into null, and uses an empty url when an entry
 * has no content source.
 */
package li.yapp.sdk.features.photoframe.data.api

import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameData

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

@Keep
class YLPhotoFrameJSON: YLCommonJSON() {
    var feed: Feed = Feed()

    @Keep
    class Feed: YLCommonFeed<Entry>() {
        var analytics: YLAnalyticsScreen = YLAnalyticsScreen()
    }

    @Keep
    class Entry: YLEntry() {
        var analytics: YLAnalyticsEvent = YLAnalyticsEvent()
    }

    /**
     * The signature is only feed.updated, so two downloads with the same updated value count as
     * unchanged and the second is not published, even if their entries differ.
     */
    override fun signature(): String {
        return "${feed.updated}"
    }

    /**
     * One frame per entry: its image is the content, its summary the message shared with the
     * picture.
     */
    fun map(): YLPhotoFrameData = YLPhotoFrameData(
        id = feed.id,
        screenName = feed.analytics.screenName.takeIf { it.isNotEmpty() },
        cells = feed.entry.map { entry ->
            YLPhotoFrameCell(
                title = entry.title,
                url = entry.content?.src.orEmpty(),
                shareMessage = entry.summary,
                analytics = entry.analytics,
            )
        }
    )
}
