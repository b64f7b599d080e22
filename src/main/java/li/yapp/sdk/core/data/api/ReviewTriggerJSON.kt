/*
 * One trigger entry: a function name plus optional days or hours strings, which the mapper parses
 * as integers.
 */
package li.yapp.sdk.core.data.api

import androidx.annotation.Keep

@Keep
data class ReviewTriggerJSON(
    val function: String,
    val days: String?,
    val hours: String?
)
