/*
 * Holds the display state for one shop card in a list, filled by setCell from a YLShopDetailData.
 * It maps the data the same way the detail card does, but keeps no images, cells or callback. Its
 * DesignConfig is an immutable set of plain ints built only once.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import android.view.View
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

class YLShopListCardViewModel(applicationConfig: Map<String, String>) {
    var shopName: MutableLiveData<String?> = MutableLiveData()
    private val shopSummary: MutableLiveData<String?> = MutableLiveData()
    var shopAddress: MutableLiveData<String?> = MutableLiveData()
    var shopDescription: MutableLiveData<String?> = MutableLiveData()
    var shopDistance: MutableLiveData<String?> = MutableLiveData()
    var showFavorite: MutableLiveData<Int> = MutableLiveData(GONE)
    var tags: List<YLShopCell.YLShopTag> = mutableListOf()
    var images: List<YLLink> = mutableListOf()
    var cardElevation: MutableLiveData<Float> = MutableLiveData(0f)
    var isFavorite = false
    var shopId = ""
    val designConfig: MutableLiveData<DesignConfig?> = MutableLiveData()
    var analyticsEvent: YLAnalyticsEvent? = null
    var location: Location? = null

    /**
     * Immutable color snapshot; any color not passed defaults to 0.
     */
    class DesignConfig(
            val contentBackgroundColor: Int = 0,
            val backgroundColor: Int = 0,
            val shopNameColor: Int = 0,
            val shopAddressColor: Int = 0,
            val shopDescriptionColor: Int = 0,
            val shopDistanceColor: Int = 0,
            val buttonColor: Int = 0
    )

    fun setCell(data: YLShopDetailData) {
        if (shopId != data.id) {
            // The distance is refreshed only for a new shop id. Example: "3 km" becomes "(3 km)",
            // and a null or empty distance becomes "".
            shopDistance.value = data.locationDistance?.distanceString?.takeIf { it.isNotEmpty() }?.let { "($it)" } ?: ""
        }
        val dc = data.designConfig
        designConfig.let {
            // Built from the first data only; later shops keep these colors.
            if (it.value == null) {
                it.value = DesignConfig(
                        dc.contentBackgroundColor,
                        dc.detailBackgroundColor,
                        dc.detailNameColor,
                        dc.detailAddressColor,
                        dc.detailDescriptionColor,
                        dc.detailDistanceColor,
                        dc.detailButtonColor
                )
            }
        }
        shopId = data.id
        shopName.value = data.name
        shopSummary.value = data.summary
        shopAddress.value = data.address
        shopDescription.value = data.description
        showFavorite.value = if (data.showFavorite) VISIBLE else GONE
        isFavorite = data.isFavorite
        tags = data.tags
        data.latLng
        /**
         * Assigned on every call, so a null event clears the previous one, unlike the detail card.
         */
        analyticsEvent = data.analyticsEvent
    }

    companion object {
        private const val GONE = View.GONE
        private const val VISIBLE = View.VISIBLE
    }
}
