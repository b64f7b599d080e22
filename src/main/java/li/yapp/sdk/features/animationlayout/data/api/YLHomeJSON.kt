/*
 * Response model whose feed holds Entry items built on the shared YLCommonFeed and YLEntry types,
 * and which starts with an empty Feed.
 */
package li.yapp.sdk.features.animationlayout.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLEntry

@Keep
class YLHomeJSON {
    /**
     * feed
     */
    var feed: Feed = Feed()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    /**
     * Entry
     */
    @Keep
    class Entry : YLEntry()
}
