/*
 * Gson model of the legal feed response. Feed inherits its id and entry list from YLFeed; the
 * repository reads those along with rights and logo. @Keep stops shrinking from renaming fields
 * that Gson reads by reflection.
 */
package li.yapp.sdk.features.legal.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
data class YLLegalJSON(
    @SerializedName("feed")
    val feed: Feed
) {

    @Keep
    data class Feed(
        @SerializedName("rights")
        val rights: String?,

        @SerializedName("logo")
        val logo: String
    ): YLFeed<Entry>()

    @Keep
    class Entry(): YLEntry()
}
