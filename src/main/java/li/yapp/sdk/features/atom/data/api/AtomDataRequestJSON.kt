package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

/**
 * Body of the data request of a block; latitude and longitude are sent only when the data source
 * uses the current location.
 */
data class AtomDataRequestJSON(
    @SerializedName("page_id")
    val pageId: String,
    @SerializedName("block_id")
    val blockId: String,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?,
)
