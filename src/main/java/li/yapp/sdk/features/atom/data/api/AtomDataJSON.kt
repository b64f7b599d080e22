package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

/**
 * The records of a block's data source, one attribute map ("mainText", "mainImage",
 * "action.url", "accessory.N", ...) a record.
 */
data class AtomDataJSON(
    @SerializedName("records")
    val records: List<Item> = emptyList(),
) {
    data class Item(
        @SerializedName("attributes")
        val attributes: Map<String, String?> = emptyMap(),
    )
}
