/*
 * Gson model of a widget feed response. It holds a feed of entries, where each entry has content
 * with src and href plus a list of link hrefs, and the feed carries a next date. @SerializedName
 * maps each property to its JSON key.
 */
package li.yapp.sdk.features.widget.data.api

import com.google.gson.annotations.SerializedName
import java.util.Date

data class WidgetJSON(
    @SerializedName("feed")
    val feed: Feed,
) {
    data class Feed(
        @SerializedName("entry")
        val entries: List<Entry>,
        @SerializedName("next")
        val next: Date,
        ) {
        data class Entry(
            @SerializedName("content")
            val content: Content,
            @SerializedName("link")
            val links: List<Link>,
            ) {
            data class Content(
                @SerializedName("src")
                val src: String,
                @SerializedName("href")
                val href: String
            )
            data class Link(
                @SerializedName("href")
                val href: String
            )
        }
    }
}
