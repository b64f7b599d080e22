/*
 * Postal-code lookup response read by Gson, with zip_code taken from the JSON key; @Keep preserves
 * field names.
 */
package li.yapp.sdk.features.form2.data.api

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class AddressResponseJSON(
    @SerializedName("zip_code") val zipCode: String,
    val prefecture: String,
    val city: String,
    val address1: String,
    val address2: String,
    val address3: String
)
