/*
 * Request body; Gson writes member under the JSON key "member", and the value may be null.
 */
package li.yapp.sdk.features.point2.domain.entity

import com.google.gson.annotations.SerializedName

data class RequestPointCardBody(
    @SerializedName("member")
    val member : String?
)
