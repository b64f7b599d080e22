/*
 * Holds everything a shop detail screen shows: texts, tags, favorite state, location, images,
 * buttons, detail cells, analytics and colors. Instances are built directly or from a list cell
 * through convertCell. convertCell copies the fields the two share and leaves the rest at their
 * defaults. Favorite state, distance, analytics and the map marker are vars, so they can be
 * changed on the same instance after it is created.
 */
package li.yapp.sdk.features.shop.domain.entity

import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import com.google.android.gms.maps.model.Marker

/**
 * Because this is a data class, the var fields also count in equals and hashCode, so setting
 * isFavorite or marker changes how an instance compares.
 */
data class YLShopDetailData(
    val id: String = "",
    val name: String = "",
    val summary: String = "",
    val description: String = "",
    val address: String = "",
    val tags: List<YLShopCell.YLShopTag> = arrayListOf(),
    val showFavorite: Boolean = false,
    var isFavorite: Boolean = false,
    val latLng: LatLng? = null,
    var locationDistance: LocationDistance? = null,
    val detailApiLink: String? = null,
    val cells: List<YLShopJSON.Entry> = arrayListOf(),
    val images: List<YLLink> = arrayListOf(),
    val buttons: List<YLBioJSON.Entry> = arrayListOf(),
    var analyticsScreen: YLAnalyticsScreen? = null,
    var analyticsEvent: YLAnalyticsEvent? = null,
    val designConfig: DesignConfig = DesignConfig(),
    var marker: Marker? = null
) {
    companion object {
        /**
         * Copies the cell one field at a time and takes analyticsEvent from the cell's event. In
         * the result, cells and buttons are empty lists, and analyticsScreen and marker are null.
         */
        fun convertCell(shopCell: YLShopCell): YLShopDetailData {
            return YLShopDetailData(
                id = shopCell.id,
                name = shopCell.name,
                summary = shopCell.summary,
                description = shopCell.description,
                address = shopCell.address,
                tags = shopCell.tags,
                showFavorite = shopCell.showFavorite,
                isFavorite = shopCell.isFavorite,
                latLng = shopCell.latLng,
                locationDistance = shopCell.locationDistance,
                detailApiLink = shopCell.detailApiLink,
                images = shopCell.images,
                analyticsEvent = shopCell.event,
                designConfig = DesignConfig(
                    contentBackgroundColor = shopCell.designConfig.contentBackgroundColor,
                    detailBackgroundColor = shopCell.designConfig.detailBackgroundColor,
                    detailNameColor = shopCell.designConfig.detailNameColor,
                    detailAddressColor = shopCell.designConfig.detailAddressColor,
                    detailDescriptionColor = shopCell.designConfig.detailDescriptionColor,
                    detailDistanceColor = shopCell.designConfig.detailDistanceColor,
                    detailButtonColor = shopCell.designConfig.detailButtonColor,
                    detailButtonImageColor = shopCell.designConfig.detailButtonImageColor,
                    detailButtonTextColor = shopCell.designConfig.detailButtonTextColor,
                    detailSlideBarColor = shopCell.designConfig.detailSlideBarColor,
                )
            )
        }
    }

    /**
     * Colors are plain Int values, and each one is 0 when not given.
     */
    data class DesignConfig(
        val contentBackgroundColor: Int = 0,
        val detailBackgroundColor: Int = 0,
        val detailNameColor: Int = 0,
        val detailAddressColor: Int = 0,
        val detailDescriptionColor: Int = 0,
        val detailDistanceColor: Int = 0,
        val detailButtonColor: Int = 0,
        val detailButtonImageColor: Int = 0,
        val detailButtonTextColor: Int = 0,
        val detailSlideBarColor: Int = 0
    )
}
