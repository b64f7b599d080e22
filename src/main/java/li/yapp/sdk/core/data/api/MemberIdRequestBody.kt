/*
 * Request body for member ID sync, serialized under the key "current_member_id".
 */
package li.yapp.sdk.core.data.api

import com.google.gson.annotations.SerializedName

data class MemberIdRequestBody(
    @SerializedName("current_member_id")
    val currentMemberId: String?
)
