/*
 * Groups one distance in metres, kilometres and display text.
 */
package li.yapp.sdk.features.shop.domain.entity

data class LocationDistance (
    val distanceM: Float,
    val distanceKM: Float,
    val distanceString: String
)
