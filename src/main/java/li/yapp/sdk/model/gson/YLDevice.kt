/*
 * Device settings carried in a feed; brightness is 0 unless the JSON supplies it.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

@Keep
data class YLDevice (
    var brightness : Int = 0
)
