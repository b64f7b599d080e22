/*
 * Keeps the state of a shop map view: the shop list in LiveData, the selected index, zoom, the
 * initial camera bounds, design colours and visibility flags. setCells is the main entry point. It
 * works out the initial bounds from the first given shop and up to four of its nearest neighbours,
 * records the selection, and then publishes the list as sorted by the use case. The other methods
 * look up, mark or clear cells in that published list. Factory builds the view model with its use
 * case.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.graphics.Color
import android.location.Location
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase
import kotlin.math.abs

class YLShopMapViewModel(
    private val useCase: YLShopMapUseCase
) : ViewModel() {

    /**
     * Holds the shops in the order returned by useCase.sortCells, not the order passed to
     * setCells. Every position and index lookup below refers to this sorted list.
     */
    val cells: MutableLiveData<List<YLShopDetailData>> = MutableLiveData()
    /**
     * Position in cells of the selected shop. setCells assigns it without a range check, and
     * currentCell throws if it falls outside the list.
     */
    var currentIndex = 0
    val defaultZoomLevel = 13f
    var zoomLevel = defaultZoomLevel
    /**
     * Stays null unless setCells receives at least two cells, the first with a position and at
     * least one other with a position.
     */
    var initialBounds: LatLngBounds? = null
    var signature: String = ""

    data class DesignConfig(
        val contentBackgroundColor: MutableLiveData<Int> = MutableLiveData()
    )

    var designConfig: DesignConfig = DesignConfig()

    var mapVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        /**
         * Starts INVISIBLE rather than GONE, so the map keeps its layout space while it is hidden.
         */
        value = View.INVISIBLE
    }
    var emptyMessageVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = View.GONE
    }
    var shopListVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = View.VISIBLE
    }

    val fakeViewBackgroundColor: MutableLiveData<Int> = MutableLiveData()

    fun setDesignConfig(applicationDesignConfig: Map<String, String>) {
        //背景
        applicationDesignConfig["tableview-background-color"]?.let {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as one without the leading '#'.
            designConfig.contentBackgroundColor.value = Color.parseColor(it)
        }
    }

    fun setShopListVisibility(isShow: Boolean) {
        shopListVisibility.value = if (isShow) View.VISIBLE else View.GONE
    }

    fun clearAllMarker() {
        // Calls remove on each cell's marker and skips cells without one. The markers stay
        // referenced and the list stays unchanged.
        cells.value?.forEach { cell ->
            cell.marker?.remove()
        }
    }

    fun getCell(position: Int): YLShopDetailData? {
        // get throws IndexOutOfBoundsException for a position outside the list. The result is null
        // only when no list has been set.
        return cells.value?.get(position)
    }

    val currentCell: YLShopDetailData? get() = cells.value?.get(currentIndex)

    /**
     * Linear scan in which the first matching id wins. Returns -1 when there is no match or no
     * list.
     */
    fun getIndex(id: String): Int {
        cells.value?.forEachIndexed { index, cell ->
            if (cell.id == id) {
                return index
            }
        }
        return -1
    }

    fun setCells(cells: List<YLShopCell>, selectionIndex: Int = 0) {
        // Reset first so a call with one cell or no cells leaves no bounds from an earlier call.
        // An empty list still leaves the old cells value in place.
        initialBounds = null

        if (cells.isNotEmpty()) {

            cells[0].latLng?.let { latLngCenter ->
                if( 1 < cells.size ) {
                    // Drops the first cell itself, skips cells without a position, and keeps the
                    // four nearest to the first cell by Location.distanceBetween.
                    val first4cellList =
                        cells.drop(1).map { it.latLng }
                            .filterNotNull()
                            .sortedBy {
                                FloatArray(1).also { result ->
                                    Location.distanceBetween(
                                        latLngCenter.latitude,
                                        latLngCenter.longitude,
                                        it.latitude,
                                        it.longitude,
                                        result
                                    )
                                }[0]
                            }
                            .take(4)

                    // The bounds are symmetric around the first shop, sized by the farthest nearby shop on each axis
                    val farthestLatitude =
                        first4cellList.maxByOrNull { abs(it.latitude - latLngCenter.latitude) }?.latitude
                            ?: return@let
                    val farthestLongitude =
                        first4cellList.maxByOrNull { abs(it.longitude - latLngCenter.longitude) }?.longitude
                            ?: first4cellList[0].longitude

                    // Latitude and longitude may come from different shops. Example: centre (35.0,
                    // 139.0), farthest latitude 35.2 and farthest longitude 138.7 give southwest
                    // (34.8, 138.7) and northeast (35.2, 139.3).
                    initialBounds = LatLngBounds(
                        LatLng(
                            if (farthestLatitude < latLngCenter.latitude) {
                                farthestLatitude
                            } else {
                                val diffX = farthestLatitude - latLngCenter.latitude
                                latLngCenter.latitude - diffX
                            },
                            if (farthestLongitude < latLngCenter.longitude) {
                                farthestLongitude
                            } else {
                                val diffY = farthestLongitude - latLngCenter.longitude
                                latLngCenter.longitude - diffY
                            }
                        ),
                        LatLng(
                            if (latLngCenter.latitude < farthestLatitude) {
                                farthestLatitude
                            } else {
                                val diffX = latLngCenter.latitude - farthestLatitude
                                latLngCenter.latitude + diffX
                            },
                            if (latLngCenter.longitude < farthestLongitude) {
                                farthestLongitude
                            } else {
                                val diffY = latLngCenter.longitude - farthestLongitude
                                latLngCenter.longitude + diffY
                            }
                        )
                    )
                }
            }

            // Comes from the first cell as given, before sorting, so it may differ from the first
            // cell in the published list.
            fakeViewBackgroundColor.value = cells[0].designConfig.detailBackgroundColor

            // Assigned before cells is set, so observers that read currentCell when the new list
            // arrives already see the new index.
            currentIndex = selectionIndex
            this.cells.value = useCase.sortCells(cells)
        }
    }

    fun setFavorite(favoriteId: String, isFavorite: Boolean) {
        val cell = cells.value?.firstOrNull { shop -> shop.id == favoriteId }
        // Changes the cell object in place. No new value is posted to cells, so its observers are
        // not notified.
        cell?.isFavorite = isFavorite
    }

    class Factory(
        private val useCase: YLShopMapUseCase
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass and always returns a YLShopMapViewModel, so the unchecked cast only
         * holds when that class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return YLShopMapViewModel(useCase) as T
        }

        companion object
    }

    companion object
}
