/*
 * Holds the state of a shop list screen. setCells turns three groups of shop cells (favorite,
 * nearest, prefecture) into list cells, stores them, and publishes a combined list that the use
 * case builds into the cells LiveData. filter rebuilds that list from the stored groups, so it
 * shows nothing until setCells has run. Clicks on list cells and the cancel action are passed on
 * to an optional callback. setDesignConfig copies colors into LiveData for the views and into the
 * section config that every rebuild uses.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase

class YLShopListViewModel(
    val useCase: YLShopListUseCase
)  : ViewModel(), YLShopListCell.Callback {

    class Factory(
        private val useCase: YLShopListUseCase
    ): ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a YLShopListViewModel, so this factory only
            // fits requests for that class.
            return YLShopListViewModel(useCase) as T
        }

        companion object
    }

    /**
     * While null, cancel and cell clicks are silently dropped.
     */
    var callback: CallBack? = null

    /**
     * These lists stay between calls so filter can rebuild from them, and a null argument to
     * setCells keeps the previous list.
     */
    private var favoriteCells: List<YLShopListCell> = listOf()
    private var nearestCells: List<YLShopListCell> = listOf()
    private var prefCells: List<YLShopListCell> = listOf()

    val cells = MutableLiveData<List<Any>>()

    val designConfig = DesignConfig()

    /**
     * Handed to useCase.createCells on every rebuild; only setDesignConfig sets its colors.
     */
    private val sectionDesignConfig = YLShopSectionCell.DesignConfig()



    data class DesignConfig (
        val contentBackgroundColor: MutableLiveData<Int> = MutableLiveData<Int>(),
        val searchBarBackgroundColor: MutableLiveData<Int> = MutableLiveData<Int>(),
        val searchBarButtonColor:  MutableLiveData<Int> = MutableLiveData<Int>(),
        val searchBarIconColor: MutableLiveData<Int> = MutableLiveData<Int>(),
        val searchBarTextBoxColor: MutableLiveData<Int> = MutableLiveData<Int>(),
        val cancelButtonTextColor: MutableLiveData<Int> = MutableLiveData<Int>(),
        var sectionBackgroundColor: Int = Color.TRANSPARENT,
        var sectionTextColor: Int = Color.TRANSPARENT,
    )



    interface CallBack {
        fun onCancelClick()

        fun onShopCellClick(cell: YLShopListCell)
    }

    fun onCancelClick(){
        callback?.onCancelClick()
    }

    override fun onShopCellClick(cell: YLShopListCell) {
        callback?.onShopCellClick(cell)
    }

    fun filter(filter: String){
        // Uses the stored lists, which are empty if setCells was never called.
        cells.value = useCase.createCells(favoriteCells, nearestCells, prefCells, sectionDesignConfig, filter)
    }

    fun setCells(
        favoriteSectionCells: List<YLShopCell>?,
        nearestSectionCells: List<YLShopCell>?,
        prefSectionCells: List<YLShopCell>?
    ) {
        if (favoriteSectionCells != null) {
            // The index is the cell's position within its own section, starting at 0.
            favoriteCells = favoriteSectionCells.mapIndexed { index, cell ->
                YLShopListCell.convertCell(cell, index, YLShopListCell.SectionType.Favorite, this)
            }
        }
        if (nearestSectionCells != null) {
            nearestCells = nearestSectionCells.mapIndexed { index, cell ->
                YLShopListCell.convertCell(cell, index, YLShopListCell.SectionType.Nearest, this)
            }
        }
        if (prefSectionCells != null) {
            // Index restarts at 0 for each new prefecture
            var prevPref: String  = ""
            var index = 0
            prefCells = prefSectionCells.map { cell ->
                if (prevPref != cell.prefecture){
                    prevPref = cell.prefecture
                    index = 0
                } else {
                    index++
                }

                return@map YLShopListCell.convertCell(cell, index, YLShopListCell.SectionType.Pref, this).apply {
                    // Prefecture rows always show no distance text.
                    this.distanceString = ""
                }
            }
        }

        // No filter is passed, so this uses the use case's default for that argument.
        cells.value = useCase.createCells(favoriteCells, nearestCells, prefCells, sectionDesignConfig)
    }

    fun setDesignConfig(designConfig: YLShopData.DesignConfig) {
        this.designConfig.contentBackgroundColor.value = designConfig.contentBackgroundColor
        this.designConfig.searchBarBackgroundColor.value = designConfig.searchBarBackgroundColor
        this.designConfig.searchBarButtonColor.value = designConfig.searchBarButtonColor
        this.designConfig.searchBarIconColor.value = designConfig.searchBarIconColor
        this.designConfig.searchBarTextBoxColor.value = designConfig.searchBarTextBoxColor
        this.designConfig.cancelButtonTextColor.value = designConfig.cancelButtonTextColor
        this.designConfig.sectionBackgroundColor = designConfig.sectionBackgroundColor
        this.designConfig.sectionTextColor = designConfig.sectionTextColor

        // The Int fields above notify no observers, so section colors also go into
        // sectionDesignConfig's LiveData, which createCells receives.
        sectionDesignConfig.sectionBackgroundColor.value = designConfig.sectionBackgroundColor
        sectionDesignConfig.sectionTextColor.value = designConfig.sectionTextColor
    }

    companion object
}
