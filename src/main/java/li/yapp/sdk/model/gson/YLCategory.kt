/*
 * Gson model of one category entry, with underscore-prefixed JSON keys and an optional label.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

data class YLCategory (
        @SerializedName(value = "_scheme") val scheme: String,
        @SerializedName(value = "_term") val term: String,
        @SerializedName(value = "_label") val label: String? = ""
)
