/*
 * Gson target for the JSON that sendSMC receives; a missing field falls back to an empty key or
 * map.
 */
package li.yapp.sdk.features.webview.presentation.util

import androidx.annotation.Keep
import java.util.HashMap

@Keep
data class SMCUserAttributes(
    var subscriberKey: String = "",
    var attributes: Map<String, String> = HashMap()
) {}
