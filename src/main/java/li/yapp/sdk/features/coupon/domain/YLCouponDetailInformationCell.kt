/*
 * Display data for one information row: a title and a description, each with a color and a
 * visibility value.
 */
package li.yapp.sdk.features.coupon.domain

data class YLCouponDetailInformationCell(
    val title: String,
    val titleColor: Int,
    val titleVisibility: Int,
    val description: String,
    val descriptionColor: Int,
    val descriptionVisibility: Int
)
