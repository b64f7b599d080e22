/*
 * Gson parses properties into a map from string key to string-valued appearance settings.
 */
package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

data class AtomPropertyJSON(
    @SerializedName("properties")
    val properties: Map<String, Property>
) {
    data class Property(
        @SerializedName("appearance")
        val appearance: Map<String, String>
    )
}
