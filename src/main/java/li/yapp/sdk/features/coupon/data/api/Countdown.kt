/*
 * Countdown data for a coupon: content, title and an optional update time, all with defaults.
 */
package li.yapp.sdk.features.coupon.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLContent
import java.util.Date

@Keep
data class Countdown(
    val content: YLContent = YLContent(),
    val title: String = "",
    val updated: Date? = null,
)
