/*
 * Member sync response: a member ID that may be null and a flag saying whether sync is needed,
 * read from snake_case JSON keys.
 */
package li.yapp.sdk.core.data.api

import com.google.gson.annotations.SerializedName

data class SDKMemberIdJSON(
    @SerializedName("member_id")
    val memberId: String?,

    @SerializedName("is_sync_needed")
    val isSyncNeeded: Boolean
)
