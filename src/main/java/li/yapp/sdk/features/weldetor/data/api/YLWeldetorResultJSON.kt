/*
 * Gson model for a result response: a common feed of entries plus a notice list that defaults to
 * empty.
 */
package li.yapp.sdk.features.weldetor.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLNotice

class YLWeldetorResultJSON {

    class Feed : YLCommonFeed<Entry>() {

        @SerializedName("notice")
        val notice = listOf<YLNotice>()
    }

    class Entry : YLCommonEntry()

    @SerializedName("feed")
    val feed = Feed()
}
