/*
 * Immutable name and URI pair for one feed contributor, kept from shrinking by Keep.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

@Keep
data class YLContributor(
        val name: String,
        val uri: String
)
