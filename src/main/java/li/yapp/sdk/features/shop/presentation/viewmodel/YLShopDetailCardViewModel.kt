/*
 * Holds the observable display state for one shop shown as a detail card, filled from a
 * YLShopDetailData by setCell. The view observes the LiveData fields, while plain fields such as
 * tags, images and cells are read directly. setCell can run first with summary data and again with
 * isDetailData set to true. The second call adds images, cells and the analytics screen, then
 * hands them to callBack.render. Route clicks forward the stored coordinates to the same callback.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

class YLShopDetailCardViewModel {
    /**
     * Implemented by the owner, which receives the image and cell lists once detail data arrives
     * and handles route requests with the shop's coordinates.
     */
    interface CallBack {
        fun render(images: List<YLLink>, cells: List<YLShopJSON.Entry>)
        fun clickRouteButton(latLng: LatLng)
    }

    var callBack: CallBack? = null
    var analyticsScreen: YLAnalyticsScreen? = null
    var analyticsEvent: YLAnalyticsEvent? = null
    var shopName: MutableLiveData<String?> = MutableLiveData()
    var shopSummary: MutableLiveData<String?> = MutableLiveData()
    var shopAddress: MutableLiveData<String?> = MutableLiveData()
    var shopDescription: MutableLiveData<String?> = MutableLiveData()
    var shopDistance: MutableLiveData<String?> = MutableLiveData()
    var buttonContainerVisibility: MutableLiveData<Int> = MutableLiveData(GONE)
    var tags: List<YLShopCell.YLShopTag> = mutableListOf()
    var showFavorite: MutableLiveData<Int> = MutableLiveData(GONE)
    var images: List<YLLink> = mutableListOf()
    var imageListVisibility = MutableLiveData(GONE)
    var isFavorite = false
    var cells: List<YLShopJSON.Entry> = mutableListOf()
    var detailVisibility: MutableLiveData<Int> = MutableLiveData(GONE)
    var progressVisibility: MutableLiveData<Int> = MutableLiveData(VISIBLE)
    /**
     * Empty until the first setCell; compared with the incoming id so the distance text is
     * rewritten only when the shown shop changes.
     */
    var shopId = ""
    var latLng: LatLng? = null
    /**
     * Null until the first setCell fills it; later calls keep the colors from that first call.
     */
    val designConfig: MutableLiveData<DesignConfig?> = MutableLiveData()
    var location: Location? = null

    /**
     * Each color is its own LiveData so bindings can observe each one separately.
     */
    class DesignConfig {
        val contentBackgroundColor: MutableLiveData<Int> = MutableLiveData()
        val backgroundColor: MutableLiveData<Int> = MutableLiveData()
        val shopNameColor: MutableLiveData<Int> = MutableLiveData()
        val shopAddressColor: MutableLiveData<Int> = MutableLiveData()
        val shopDescriptionColor: MutableLiveData<Int> = MutableLiveData()
        val shopDistanceColor: MutableLiveData<Int> = MutableLiveData()
        val buttonColor: MutableLiveData<Int> = MutableLiveData()
        val buttonImageColor: MutableLiveData<Int> = MutableLiveData()
        val buttonTextColor: MutableLiveData<Int> = MutableLiveData()
        val slideBarColor: MutableLiveData<Int> = MutableLiveData()
    }

    /**
     * Does nothing while no coordinates are stored, for example before setCell has run.
     */
    fun clickRouteButton() {
        val l = latLng ?: return
        callBack?.clickRouteButton(l)
    }

    fun setCell(data: YLShopDetailData, isDetailData: Boolean = false) {
        // Repeated calls for the same shop id keep the earlier distance text.
        if (shopId != data.id) {
            val distance = data.locationDistance?.distanceString
            // Example: a distanceString of "1.2 km" becomes "(1.2 km)"; a null distance or an
            // empty string becomes "".
            if (distance.isNullOrEmpty()) {
                shopDistance.value = ""
            } else {
                shopDistance.value = "($distance)"
            }
        }
        val dc = data.designConfig
        designConfig.let {
            // The content background is copied as is, and the other colors come from the
            // detail-prefixed fields of the data's design config.
            if (it.value == null) {
                it.value = DesignConfig().also { dc2 ->
                    dc2.contentBackgroundColor.value = dc.contentBackgroundColor
                    dc2.backgroundColor.value = dc.detailBackgroundColor
                    dc2.shopNameColor.value = dc.detailNameColor
                    dc2.shopAddressColor.value = dc.detailAddressColor
                    dc2.shopDescriptionColor.value = dc.detailDescriptionColor
                    dc2.shopDistanceColor.value = dc.detailDistanceColor
                    dc2.buttonColor.value = dc.detailButtonColor
                    dc2.buttonImageColor.value = dc.detailButtonImageColor
                    dc2.buttonTextColor.value = dc.detailButtonTextColor
                    dc2.slideBarColor.value = dc.detailSlideBarColor
                }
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
        latLng = data.latLng
        // A null event leaves the previous event in place rather than clearing it.
        data.analyticsEvent?.let {
            analyticsEvent = it
        }
        // Summary-only calls stop here and keep any images, cells and analytics screen from an
        // earlier detail call; render fires only for full detail data.
        if (!isDetailData) return
        images = data.images
        cells = data.cells
        analyticsScreen = data.analyticsScreen
        callBack?.render(images, cells)
    }

    /**
     * Aliases for the View visibility ints, used as initial values and as mapped values for
     * showFavorite.
     */
    companion object {
        private const val GONE = View.GONE
        private const val VISIBLE = View.VISIBLE
    }
}
