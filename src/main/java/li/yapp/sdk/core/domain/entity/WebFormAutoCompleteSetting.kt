/*
 * Nests autocomplete data, where each item ties a target URL to its own list of key-value fields.
 */
package li.yapp.sdk.core.domain.entity

data class WebFormAutoCompleteSetting(
    val items: List<Item>
){
    data class Item(
        val targetUrl : String,
        val fields : List<Field>
    ){
        data class Field(
            val itemKey : String,
            val value : String
        )
    }
}
