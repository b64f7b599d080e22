/*
 * Pairs a form item key with the value to fill into it.
 */
package li.yapp.sdk.core.domain.entity

data class WebFormAutoCompleteField(
    val itemKey : String,
    val value : String,
)
