/*
 * An immutable record that pairs a URL string with a cookie value string.
 */
package li.yapp.sdk.core.domain.entity

data class Cookie (
    val url: String,
    val value: String
)
