/*
 * One link of an entry or feed, read from underscored JSON attributes and Parcelable so it can be
 * passed through Android bundles and intents.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YLLink(
        @JvmField
        @SerializedName("_href")
        var href: String = "",
        @SerializedName("_type")
        var type: String = "",
        @SerializedName("_title")
        var title: String = "",
        @SerializedName("_rel")
        var rel: String = ""
) : Parcelable {

    /**
     * Loadable only when type is exactly application/json or text/html and href is non-empty.
     */
    fun canLoadUrl(): Boolean {
        return (type == "application/json" || type == "text/html") && href.isNotEmpty()
    }
}
