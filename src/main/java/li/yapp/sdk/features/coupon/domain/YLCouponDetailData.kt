/*
 * Groups a coupon's detail cell, its information rows, and an optional title and id.
 */
package li.yapp.sdk.features.coupon.domain

data class YLCouponDetailData(
    val couponData: YLCouponDetailCell,
    val informationCells: List<YLCouponDetailInformationCell>,
    val title: String?,
    val id: String?
)
