/*
 * Holds the previous and current selected positions, either of which may be null.
 */
package li.yapp.sdk.features.photoframe.presentation.entity

data class ItemSelectedState(
    val prevSelectedPosition: Int?,
    val currentSelectedPosition: Int?
)
