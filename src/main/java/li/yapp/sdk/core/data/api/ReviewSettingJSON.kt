/*
 * Raw review setting payload with a mode string and a trigger list; @Keep keeps its members from
 * being removed or renamed by code shrinking.
 */
package li.yapp.sdk.core.data.api

import androidx.annotation.Keep

@Keep
data class ReviewSettingJSON(
    val mode: String,
    val trigger: List<ReviewTriggerJSON>
)
