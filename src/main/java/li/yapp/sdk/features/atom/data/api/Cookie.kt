/*
 * Pairs a URI with a cookie value; @Keep preserves it from shrinking.
 */
package li.yapp.sdk.features.atom.data.api

import androidx.annotation.Keep

@Keep
data class Cookie(val uri: String, val value: String)
