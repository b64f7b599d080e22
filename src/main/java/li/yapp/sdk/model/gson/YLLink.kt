package li.yapp.sdk.model.gson

import serialization.JsonName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YLLink(
        @JvmField
        @JsonName("_href")
        var href: String = "",
        @JsonName("_type")
        var type: String = "",
        @JsonName("_title")
        var title: String = "",
        @JsonName("_rel")
        var rel: String = ""
) : Parcelable {

    /**
     * Only JSON or HTML links with a non-empty href count as loadable. An empty href is always
     * rejected.
     */
    fun canLoadUrl(): Boolean {
        return (type == "application/json" || type == "text/html") && href.isNotEmpty()
    }
}
