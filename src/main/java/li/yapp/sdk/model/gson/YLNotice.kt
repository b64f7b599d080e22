/*
 * Gson model of a notice holding a title and a summary, both declared with empty-string defaults.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

data class YLNotice(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("summary")
     val summary:String? = ""
)
