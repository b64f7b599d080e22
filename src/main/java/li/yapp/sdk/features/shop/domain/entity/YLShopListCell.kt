package li.yapp.sdk.features.shop.domain.entity

import androidx.lifecycle.MutableLiveData

/**
 * One shop row of the shop list dialog (cell_shop), built from a YLShopCell with its place in a
 * section: favorites, nearby shops or a prefecture.
 */
data class YLShopListCell(
    val shopCell: YLShopCell,
    val index: Int,
    val sectionType: SectionType,
    val name: String,
    val summary: String,
    val info: String,
    val address: String,
    val prefecture: String,
    val showFavorite: Boolean,
    val isFavorite: Boolean,
    var distanceString: String,
    val designConfig: DesignConfig,
) {
    /**
     * Receives the row's clicks; kept out of equals and copy.
     */
    var callback: Callback? = null

    enum class SectionType {
        Favorite,
        Nearest,
        Pref,
    }

    /**
     * Row colours observed by the binding.
     */
    class DesignConfig {
        val listBackgroundColor = MutableLiveData<Int>()
        val listNameColor = MutableLiveData<Int>()
        val listInfoColor = MutableLiveData<Int>()
        val listDistanceColor = MutableLiveData<Int>()
        val listBorderColor = MutableLiveData<Int>()
    }

    interface Callback {
        fun onShopCellClick(cell: YLShopListCell)
    }

    fun onShopCellClick() {
        callback?.onShopCellClick(this)
    }

    companion object {
        /**
         * Builds the row for cell, the index-th shop of its section; the distance text comes from
         * the cell's measured distance, when there is one.
         */
        fun convertCell(
            cell: YLShopCell,
            index: Int,
            sectionType: SectionType,
            callback: Callback?,
        ): YLShopListCell {
            val designConfig = DesignConfig().apply {
                listBackgroundColor.value = cell.designConfig.listBackgroundColor
                listNameColor.value = cell.designConfig.listNameColor
                listInfoColor.value = cell.designConfig.listInfoColor
                listDistanceColor.value = cell.designConfig.listDistanceColor
                listBorderColor.value = cell.designConfig.listBorderColor
            }
            return YLShopListCell(
                shopCell = cell,
                index = index,
                sectionType = sectionType,
                name = cell.name,
                summary = cell.summary,
                info = cell.info,
                address = cell.address,
                prefecture = cell.prefecture,
                showFavorite = cell.showFavorite,
                isFavorite = cell.isFavorite,
                distanceString = cell.locationDistance?.distanceString ?: "",
                designConfig = designConfig,
            ).also { it.callback = callback }
        }
    }
}
