/*
 * Gson model for the card list response: a feed of common entries.
 */
package li.yapp.sdk.features.weldetor.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLFeed

class YLWeldetorListJSON {

    class Feed : YLFeed<Entry>()

    class Entry : YLCommonEntry()

    @SerializedName("feed")
    var feed = Feed()
}
