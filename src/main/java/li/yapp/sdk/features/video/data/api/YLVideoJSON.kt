/*
 * Holds a video feed with its author, and builds its signature only from the feed's updated value.
 */
package li.yapp.sdk.features.video.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAuthor
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

@Keep
open class YLVideoJSON : YLCommonJSON() {

    var feed = Feed()

    /**
     * Entries and author never change the signature.
     */
    override fun signature(): String = "${feed.updated}"

    @Keep
    class Feed : YLCommonFeed<Entry>() {
        var author = YLAuthor()
    }

    @Keep
    class Entry : YLEntry()
}
