/*
 * Holds the state for a shop list screen. It loads list and detail data by passing itself to
 * LoadShopListCoroutine and LoadShopDetailCoroutine, and changes favorites through
 * SetFavoriteCoroutine. renderCells builds the favorite, nearest and prefecture groupings from
 * allCells, but only after the location step has finished and status is Success. It then publishes
 * either the distance-sorted list or the prefecture-grouped list through cells, and reports
 * favorite changes to the screen through CallBack. All coroutines run on a scope that is created
 * on demand and cancelled in onCleared.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.app.Application
import android.graphics.Color
import android.location.Location
import android.util.Log
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.LinkedHashMap
import java.util.Objects
import kotlin.math.min
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.extension.calculateDistance
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * listUrl comes in at creation through the assisted factory, and the other constructor arguments
 * are injected.
 */
class YLShopViewModel @AssistedInject constructor(
    application: Application,
    internal val shopUseCase: YLShopUseCase,
    internal val favoriteUseCase: FavoriteUseCase,
    @Assisted internal val listUrl: String
) : AndroidViewModel(application) {

    /**
     * Dagger generates the implementation, and create binds the given URL as listUrl.
     */
    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(listUrl: String): YLShopViewModel
    }

    companion object {
        const val TAG = "YLShopViewModel"
        /**
         * Passed as the limit argument to calculateDistance when distances are computed in
         * renderCells.
         */
        const val MAX_DISPLAY_DISTANCE: Double = 100.0
        /**
         * Upper bound on how many cells createNearestSectionCells returns.
         */
        const val MAX_NEAR_CELL_SIZE = 5

        fun provideFactory(
            owner: SavedStateRegistryOwner,
            assistedFactory: ViewModelAssistedFactory,
            requestUrl: String
        ): ViewModelProvider.Factory {
            // The default-args argument is null, so the SavedStateHandle starts empty and is never
            // read.
            return object : AbstractSavedStateViewModelFactory(owner, null) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // key, modelClass and handle are ignored, and a YLShopViewModel is always
                    // built with requestUrl and cast unchecked to T, so this factory fits only
                    // requests for this class.
                    return assistedFactory.create(requestUrl) as T
                }
            }
        }
    }

    /**
     * Stays null until the first use of coroutineScope, and goes back to null in onCleared, so any
     * later access builds a fresh scope.
     */
    private var _coroutineScope: CoroutineScope? = null

    /**
     * CoroutineScope を遅延初期化するためのラッパー
     */
    private val coroutineScope: CoroutineScope
        get() = _coroutineScope ?: CoroutineScope(
            SupervisorJob() + Dispatchers.Main.immediate
        ).also { _coroutineScope = it }

    interface CallBack {
        fun setDetailData(detailData: YLShopDetailData)

        fun showListErrorSnackbar(errorType: ErrorType)

        fun showDetailErrorSnackbar(errorType: ErrorType, requestUrl: String)

        fun finishFavorite(favoriteId: String, isFavorite: Boolean)

        fun showFavoriteError(errorType: ErrorType)

        fun sendEventForShopFavorite(category: String?, label: String?, isFavorite: Boolean)
    }

    /**
     * Starts as Loading and is internal, so other classes in the module can set it; renderCells
     * does nothing until it holds Success.
     */
    internal val _status = MutableStateFlow<Status>(Status.Loading)
    val status = _status.asStateFlow()

    /**
     * Reset to empty in renderCells when a location exists but nearestCells is still empty.
     */
    var signature = ""
    var cells: MediatorLiveData<List<YLShopCell>> = MediatorLiveData()
    /**
     * Every section list and grouping is derived from this list.
     */
    internal var allCells: List<YLShopCell> = listOf()
    /**
     * All cells sorted by distance, not capped; the cap is applied only in
     * createNearestSectionCells.
     */
    private var nearestCells: List<YLShopCell> = listOf()
    private var favoriteCells: List<YLShopCell> = listOf()
    /**
     * Insertion order here sets section order: prefs_sort order first, then unknown prefectures as
     * first seen, with the empty key last.
     */
    private var prefectureCells: LinkedHashMap<String, ArrayList<YLShopCell>> = LinkedHashMap()

    var callBack: CallBack? = null
    var screenNameId: String? = null
    var location: Location? = null
    /**
     * Together with Success status, this gates renderCells.
     */
    var finishedGetLocation: Boolean = false
    var mapTransitionType: YLShopFragment.MapTransitionType = YLShopFragment.MapTransitionType.Map
    var analytics: YLAnalyticsScreen = YLAnalyticsScreen()
    var designConfig: YLShopData.DesignConfig = YLShopData.DesignConfig()
    var contentBackgroundColor: Int = Color.TRANSPARENT

    sealed class Status {
        data object Loading : Status()

        data object Success : Status()

        data class Error(val errorType: ErrorType) : Status()
    }

    /**
     * Rebuilt from allCells on every call and stored, so getSectionCells returns the latest
     * favorite list.
     */
    fun createFavoriteSectionCells(): List<YLShopCell> {
        val favoriteCells = ArrayList<YLShopCell>()
        allCells.forEach {
            if (it.isFavorite) favoriteCells.add(it)
        }
        this.favoriteCells = favoriteCells
        return favoriteCells
    }

    fun createNearestSectionCells(): List<YLShopCell> {
        if (location != null) {
            // With 12 sorted cells this returns the first 5, and with 3 it returns all 3; the
            // result is a subList view of nearestCells.
            val cellSize = min(nearestCells.size, MAX_NEAR_CELL_SIZE)
            return nearestCells.subList(0, cellSize)
        }
        return emptyList()
    }

    /**
     * Flattens the groups in map order, so shops appear grouped by prefecture in section order.
     */
    fun getPrefSectionCells(): List<YLShopCell> {
        val shopCells = ArrayList<YLShopCell>()
        prefectureCells.forEach {
            if(it.value.isNotEmpty()){
                shopCells.addAll(it.value)
            }
        }
        return shopCells
    }

    /**
     * Null only for a Pref section whose prefecture has no group; Nearest returns the full,
     * uncapped list.
     */
    fun getSectionCells(cell: YLShopListCell): List<YLShopCell>? {
        return when(cell.sectionType){
            YLShopListCell.SectionType.Favorite -> favoriteCells
            YLShopListCell.SectionType.Nearest -> nearestCells
            YLShopListCell.SectionType.Pref -> prefectureCells[cell.prefecture]
        }
    }

    /**
     * Shopのリストで検索アイコンを表示する条件を返す
     */
    fun isSearchIconVisible(): Boolean =
        allCells.size > 1 && mapTransitionType == YLShopFragment.MapTransitionType.Map

    /**
     * Cancelling the SupervisorJob stops every pending load and favorite task.
     */
    override fun onCleared() {
        super.onCleared()
        coroutineScope.cancel()
        _coroutineScope = null
    }

    /**
     * リストデータを読み込みます.
     */
    fun reloadListData() {
        // Runs on Dispatchers.Main.immediate, so results are handled on the main thread.
        coroutineScope.launch {
            loadListData()
        }
    }

    private suspend fun loadListData() {
        LoadShopListCoroutine(this).load()
    }

    /**
     * 詳細データを読み込み直します.
     */
    fun reloadDetailData(requestUrl: String, isInitialLoad: Boolean) {
        coroutineScope.launch {
            loadDetailData(requestUrl, isInitialLoad)
        }
    }

    private suspend fun loadDetailData(requestUrl: String, isInitialLoad: Boolean) {
        LoadShopDetailCoroutine(requestUrl, isInitialLoad, this).load()
    }

    /**
     * Returns without any effect unless the location step has finished and status is Success.
     */
    fun renderCells() {
        if (finishedGetLocation && status.value is Status.Success) {
            if (location != null && nearestCells.isEmpty()) {
                signature = ""
            }

            // The rest of renderCells does not wait for this block, so cells can be published
            // before favorite flags are synced.
            coroutineScope.launch {
                val favoriteResponse = favoriteUseCase.getFavoriteIds().getOrNull()

                // Keeps only the ids mapped to true; a failed fetch gives an empty set, which
                // clears every cell's favorite flag.
                val favoriteShopIds = favoriteResponse?.get().orEmpty().filterValues { it }.keys

                allCells.forEach {
                    val id = it.id
                    val isFavorite = favoriteShopIds.contains(id)
                    // The callback fires only for cells whose flag actually changes.
                    if (it.isFavorite != isFavorite) {
                        it.isFavorite = isFavorite
                        callBack?.finishFavorite(id, isFavorite)
                    }
                }
            }

            Objects.toString(cells)

            location?.let {
                // check merge location info
                allCells.forEach { cell ->
                    cell.locationDistance = cell.latLng?.calculateDistance(it, MAX_DISPLAY_DISTANCE)
                }

                // Cells without a distance go last, so distances 3.0, null and 1.2 sort as 1.2,
                // 3.0, null.
                nearestCells = allCells.sortedWith(compareBy(nullsLast()) {
                    it.locationDistance?.distanceKM
                })
            }

            prefectureCells = LinkedHashMap()
            val prefecturesWithCell = LinkedHashMap<String, ArrayList<YLShopCell>>()
            // The comma-split prefs_sort string pre-seeds the keys, so known prefectures keep that
            // order even when a shop appears out of order.
            val prefectures =
                getApplication<Application>().getString(R.string.prefs_sort).split(",")
            for (pref in prefectures) {
                prefecturesWithCell[pref] = ArrayList()
            }
            allCells.forEach {
                val prefecture = it.prefecture
                if (!prefecturesWithCell.containsKey(prefecture)) {
                    prefecturesWithCell[prefecture] = ArrayList()
                }
                prefecturesWithCell[prefecture]?.add(it)
            }

            // Removing and reinserting into a LinkedHashMap moves the entry to the end, so keys A,
            // "", B become A, B, "".
            if (prefecturesWithCell.containsKey("")) {
                prefecturesWithCell.remove("")?.let {
                    prefecturesWithCell[""] = it
                }
            }

            // Empty pre-seeded prefectures are dropped here, so prefectureCells holds only groups
            // that have shops.
            prefecturesWithCell.forEach { (pref, cells) ->
                if (cells.isNotEmpty()) {
                    prefectureCells[pref] = cells
                }
            }

            // With a location the list shows every cell by distance, not just the capped nearest
            // section.
            cells.value = if (location != null) nearestCells else getPrefSectionCells()
        }
    }

    /**
     * Fire-and-forget; any result or error is delivered through SetFavoriteCoroutine, not returned
     * to the caller.
     */
    fun setFavorite(favoriteId: String, isFavorite: Boolean, category: String?, label: String?) {
        coroutineScope.launch {
            setFavoriteSuspend(favoriteId, isFavorite, category, label)
        }
    }

    private suspend fun setFavoriteSuspend(
        favoriteId: String,
        isFavorite: Boolean,
        category: String?,
        label: String?,
    ) {
        SetFavoriteCoroutine(this, favoriteId, isFavorite, category, label).setFavorite()
    }
}
