/*
 * Gson-mapped model for one card feed response. The top-level feed holds page appearance, optional
 * header, history and footer blocks, and a list of entries. Each block carries appearance,
 * content, title, summary and links. Each entry's image groups background, stamp and badge
 * pictures, each with a type, a source and a width/height size.
 */
package li.yapp.sdk.features.weldetor.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAppearance
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.YLLink

class YLWeldetorJSON {
    @Keep
    class Feed : YLFeed<Entry>() {
        var appearance =
            YLAppearance()

        var header: Header? = null
        var history: Header? = null
        var footer: Header? = null
    }

    @Keep
    class Header {
        var appearance =
            YLAppearance()

        var content =
            YLContent()

        var title = ""
        var summary = ""
        var link: List<YLLink> = ArrayList()
    }

    @Keep
    class Entry : YLCommonEntry() {
        var image =
            StampImage()
        var analytics: YLAnalyticsEvent? = null
    }

    @Keep
    class StampImage {
        @Keep
        class Image {
            /**
             * The "_type" and "_src" keys map to plain property names; a missing key leaves the
             * empty-string default in place.
             */
            @SerializedName("_type")
            var type = ""
            @SerializedName("_src")
            var src = ""
            var size = Size()
        }

        var background =
            Image()
        var stamp =
            Image()
        var badge =
            Image()

        @Keep
        class Size {
            var width = 0
            var height = 0
        }
    }

    @SerializedName("feed")
    var feed = Feed()
}
