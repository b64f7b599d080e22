/*
 * Holds the photo feed response, with feed starting as an empty Feed until filled.
 */
package li.yapp.sdk.features.photo.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLEntry

@Keep
class YLPhotoJSON {
    @Keep class Feed : YLCommonFeed<Entry>()
    @Keep class Entry : YLEntry()

    var feed: Feed = Feed()
}
