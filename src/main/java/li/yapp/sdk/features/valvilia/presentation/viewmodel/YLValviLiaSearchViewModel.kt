/*
 * Backs a product search form. It loads the category, brand, size, color, price, sort and sale
 * sections from the repository and keeps one mutable SearchParam as the user's current choices.
 * After each change it republishes a snapshot through searchItemData. setup must run first,
 * because until then currentParam and queryParams are null and most handlers do nothing. Choosing
 * a category or brand clears the size and color choices and may refetch those lists through
 * updateChildSearchItems, which reports Loading, then Loaded or Error, in loadingState. One-shot
 * UI events such as searching or closing the keyboard go out through action.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSaleInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType
import kotlinx.coroutines.Dispatchers

class YLValviLiaSearchViewModel(
    application: Application,
    private val repository: YLValviLiaSearchRepository,
) : AndroidViewModel(application) {
    /**
     * Filled only by setup, from what the repository returns, and read by the screen to style
     * itself.
     */
    var appearance: SearchViewAppearance? = null
        private set
    /**
     * Display state for each section. Size, color, price, sort and sale are replaced with copies,
     * while category and brand have their value field written in place.
     */
    private var categoryInfo: SearchDrillDownInfo? = null
    private var brandInfo: SearchDrillDownInfo? = null
    private var sizeInfo: SearchDrillDownInfo? = null
    private var colorInfo: SearchDrillDownInfo? = null
    private var priceInfo: SearchPriceInfo? = null
    private var sortInfo: SearchSortInfo? = null
    private var saleInfo: SearchSaleInfo? = null
    private var queryParams: QueryParamInfo? = null
    /**
     * The same SearchParam object passed in through setup, changed in place by every setter and
     * handed out unchanged in Action.Search.
     */
    private var currentParam: SearchParam? = null

    private val actionLiveData = MutableLiveData<Action>()
    val action: LiveData<Action> = actionLiveData
    /**
     * Latest result of the size/color fetch, keyed by section type. It stays Initial until the
     * first request starts.
     */
    private val loadingState =
        MutableStateFlow<DataLoadingState<Map<SearchDrillDownParameterType, List<SearchDrillDownInfo.ListItem>>>>(
            DataLoadingState.Initial
        )

    private val searchItemLiveData = MutableLiveData<SearchItemData>()
    val searchItemData: LiveData<SearchItemData> = searchItemLiveData

    /**
     * Both are empty until setup and are sent with every child request.
     */
    private var apiBaseUrl = ""
    private var tabBarId = ""

    fun setup(searchInfo: SearchInfo) {
        apiBaseUrl = searchInfo.apiBaseUrl
        tabBarId = searchInfo.tabBarId
        val searchItemInfo = repository.getSearchInfo(searchInfo.queryParams, searchInfo.appearance)
        appearance = searchItemInfo.appearance
        categoryInfo = searchItemInfo.category
        brandInfo = searchItemInfo.brand
        sizeInfo = searchItemInfo.size
        colorInfo = searchItemInfo.color
        priceInfo = searchItemInfo.price
        sortInfo = searchItemInfo.sort
        saleInfo = searchItemInfo.toggle
        queryParams = searchInfo.queryParams

        // initFilter runs on the incoming params before they are stored; also returns that same
        // object.
        currentParam = searchInfo.currentParams.also {
            it.initFilter(searchInfo.queryParams)
        }
        // Runs the label updates first and the suspending fetch next, so the first snapshot
        // published already carries the fetched size and color lists.
        viewModelScope.launch {
            updateCategoryLabel()
            updateBrandLabel()
            updatePriceInfo()
            updateSortInfo()
            updateSaleInfo()
            updateChildSearchItems(searchInfo.currentParams.categoryId, searchInfo.currentParams.brandId)
            publishSearchItemData()
        }
    }

    /**
     * カテゴリの表示を更新
     */
    private fun updateCategoryLabel() {
        // Only the first entry counts as the root of the category tree, and findSelectedParam
        // searches below it.
        val categories = queryParams?.categories ?: return
        if (categories.isEmpty()) {
            return
        }
        val selectedParam = findSelectedParam(
            categories[0],
            currentParam?.categoryId.orEmpty()
        )
        // Cases are checked in order: no id gives the not-selected text, an id missing from the
        // tree gives a single space, a leaf gives its own label, the root gives the prefix string
        // with the generic category word, and any other node gives the prefix string with its
        // label.
        categoryInfo?.value = (
            when {
                currentParam?.categoryId == null -> {
                    getApplication<Application>().getString(R.string.ec_connect_search_not_select_label)
                }
                selectedParam == null -> {
                    " "
                }
                selectedParam.children.isEmpty() -> {
                    selectedParam.label
                }
                selectedParam.value.id == categories[0].value.id -> {
                    getApplication<Application>().getString(
                        R.string.ec_connect_search_select_prefix,
                        getApplication<Application>().getString(R.string.ec_connect_search_category_label)
                    )
                }
                else -> {
                    getApplication<Application>().getString(R.string.ec_connect_search_select_prefix, selectedParam.label)
                }
            }
        )
    }

    /**
     * ブランドの表示を更新
     */
    private fun updateBrandLabel() {
        // Same rules as the category label, applied to the brand tree rooted at brands[0].
        val brands = queryParams?.brands ?: return
        if (brands.isEmpty()) {
            return
        }
        val selectedParam = findSelectedParam(
            brands[0],
            currentParam?.brandId.orEmpty()
        )
        brandInfo?.value = (
            when {
                currentParam?.brandId == null -> {
                    getApplication<Application>().getString(R.string.ec_connect_search_not_select_label)
                }
                selectedParam == null -> {
                    " "
                }
                selectedParam.children.isEmpty() -> {
                    selectedParam.label
                }
                selectedParam.value.id == brands[0].value.id -> {
                    getApplication<Application>().getString(
                        R.string.ec_connect_search_select_prefix,
                        getApplication<Application>().getString(R.string.ec_connect_search_brand)
                    )
                }
                else -> {
                    getApplication<Application>().getString(R.string.ec_connect_search_select_prefix, selectedParam.label)
                }
            }
        )
    }

    /**
     * サイズの表示を更新
     */
    private fun updateSizeInfo(list: List<SearchDrillDownInfo.ListItem>?) {
        // A null list, used after a failed fetch, leaves allItemsSize null, so the section stays
        // selectable. An empty list gives size 0 and makes it unselectable. Both show the
        // not-selected text.
        val oldSizeInfo = sizeInfo ?: return
        sizeInfo = if (list.isNullOrEmpty()) {
            updateDrillDownInfo(
                oldSizeInfo,
                emptyList(),
                list?.size
            )
        } else {
            // Selected ids are matched against the fetched list so that the titles come from the
            // list.
            val selectedItems = currentParam?.sizeIds ?: emptyList()
            updateDrillDownInfo(
                oldSizeInfo,
                mergeSelectedItems(selectedItems, list),
                list.size
            )
        }
    }

    /**
     * カラーの表示を更新
     */
    private fun updateColorInfo(list: List<SearchDrillDownInfo.ListItem>?) {
        // Mirrors updateSizeInfo, using colorInfo and the color ids.
        val oldColorInfo = colorInfo ?: return
        colorInfo = if (list.isNullOrEmpty()) {
            updateDrillDownInfo(
                oldColorInfo,
                emptyList(),
                list?.size
            )
        } else {
            val selectedItems = currentParam?.colorIds ?: emptyList()
            updateDrillDownInfo(
                oldColorInfo,
                mergeSelectedItems(selectedItems, list),
                list.size
            )
        }
    }

    /**
     * With 3 items and "S","M" chosen the value is "S,M". With all 3 chosen it becomes the prefix
     * string formatted with the section title. The section is unselectable only when the fetched
     * list has 0 items.
     */
    private fun updateDrillDownInfo(
        currentDrillDownInfo: SearchDrillDownInfo,
        selectedItems: List<SearchDrillDownInfo.ListItem>,
        allItemsSize: Int?,
    ) = currentDrillDownInfo.copy(
        value =
            if (selectedItems.isEmpty()) {
                getApplication<Application>().getString(R.string.ec_connect_search_not_select_label)
            } else if (allItemsSize != null && selectedItems.size == allItemsSize) {
                getApplication<Application>().getString(
                    R.string.ec_connect_search_select_prefix,
                    currentDrillDownInfo.title
                )
            } else {
                // Joins titles with bare commas in merged order, so placeholder items for unknown
                // ids add a " " entry.
                selectedItems.drop(1).fold(selectedItems[0].title) { str, item ->
                    "$str,${item.title}"
                }
            },
        selectable = (allItemsSize == null || allItemsSize > 0)
    )

    private fun updatePriceInfo() {
        // Prices are shown as plain decimal text, and a null bound stays null so its field shows
        // empty.
        val toPriceString: (Long?) -> String? = { price -> price?.toString() }
        priceInfo = priceInfo?.copy(
            minPrice = toPriceString(currentParam?.minPrice),
            maxPrice = toPriceString(currentParam?.maxPrice)
        )
    }

    private fun updateSortInfo() {
        // An entry is selected when its value equals the chosen sort. With no sort chosen the
        // first entry is selected, and a chosen value that matches none leaves every entry
        // unselected.
        val sorts = queryParams?.sorts ?: return
        sortInfo = sortInfo?.copy(
            sorts = sorts.mapIndexed { index, sort ->
                sort.copy(
                    selected = currentParam?.sort?.let { selectedSort ->
                        selectedSort == sort.value
                    } ?: (index == 0)
                )
            }
        )
    }

    private fun updateSaleInfo() {
        // Each toggle takes its on/off state from the toggle in currentParam with the same label,
        // and is off when there is no match.
        val toggles = queryParams?.toggles ?: return
        saleInfo = saleInfo?.copy(
            toggles = toggles.map { toggle ->
                toggle.copy(
                    value = currentParam?.toggles?.firstOrNull { it.label == toggle.label }?.value ?: false
                )
            }
        )
    }

    /**
     * 検索項目に表示させるデータを発行する
     */
    private fun publishSearchItemData() {
        // The elvis returns leave the function before the assignment, so nothing is published
        // while queryParams or currentParam is null.
        searchItemLiveData.value =
            SearchItemData(
                categoryInfo = categoryInfo,
                brandInfo = brandInfo,
                sizeInfo = sizeInfo,
                colorInfo = colorInfo,
                priceInfo = priceInfo,
                sortInfo = sortInfo,
                saleInfo = saleInfo,
                queryParams = queryParams ?: return,
                currentParam = currentParam ?: return,
            )
    }

    /**
     * Calling this also starts a refetch when the state is Initial or Error, so a screen opening a
     * section retries a failed load. The state flow and the section type go to the mapping class,
     * and its result is cast.
     */
    fun observeDrillDownParameterItems(
        type: SearchDrillDownParameterType
    ): Flow<DataLoadingState<List<SearchDrillDownInfo.ListItem>>> =
        @Suppress("UNCHECKED_CAST")
        YLValviLiaSearchViewModelObserveDrillDownParameterItemsInlinedMapClosure(
            loadingState.also {
                if (it.value == DataLoadingState.Initial || (it.value is DataLoadingState.Error)) {
                    requestUpdateChildSearchItems()
                }
            },
            type
        ) as Flow<DataLoadingState<List<SearchDrillDownInfo.ListItem>>>

    /**
     * 子階層の検索項目（サイズ・カラー）を更新する
     */
    fun requestUpdateChildSearchItems() {
        // Runs on the Default dispatcher and reads the category and brand ids from currentParam
        // when the coroutine starts.
        viewModelScope.launch(Dispatchers.Default) {
            updateChildSearchItems(currentParam?.categoryId, currentParam?.brandId)
        }
    }

    /**
     * カテゴリ・ブランドに応じたサイズ・カラーの一覧を取得し、読み込み状態を発行する
     */
    private suspend fun updateChildSearchItems(categoryId: String?, brandId: String?) {
        // Loading is emitted before the request so observers can show progress. A type missing
        // from the result counts as an empty list.
        loadingState.emit(DataLoadingState.Loading())
        repository.requestChildQueryParams(apiBaseUrl, tabBarId, categoryId, brandId)
            .onSuccess { items ->
                updateSizeInfo(items[SearchDrillDownParameterType.SIZE] ?: emptyList())
                // Size and color are updated before Loaded is emitted, so anything reacting to the
                // new state sees the updated infos.
                updateColorInfo(items[SearchDrillDownParameterType.COLOR] ?: emptyList())
                loadingState.emit(DataLoadingState.Loaded(items))
            }
            .onFailure { error ->
                updateSizeInfo(null)
                // Passing null keeps both sections selectable after a failure while their labels
                // show the not-selected text.
                updateColorInfo(null)
                loadingState.emit(DataLoadingState.Error(error))
            }
    }

    /**
     * ブランド、カテゴリ、カラー、サイズ等の選択結果を反映させる。それに応じてアクションを実行する。
     * @param section 対象の検索項目の種別
     * @param ids 対象の検索項目で選択された id 一覧
     */
    fun setSelectedParam(section: SearchDrillDownParameterType, ids: List<String>) {
        // Root ids of the category and brand trees. A choice equal to the root counts as
        // unfiltered.
        val currentSearchParam = currentParam ?: return
        val baseCategoryId = queryParams
            ?.categories
            ?.getOrNull(0)
            ?.value
            ?.id
        val baseBrandId = queryParams
            ?.brands
            ?.getOrNull(0)
            ?.value
            ?.id
        when (section) {
            SearchDrillDownParameterType.CATEGORY -> {
                // Only the first id is used, and an empty list clears the category to null.
                val categoryId = ids.getOrNull(0)
                val brandId = currentSearchParam.brandId
                // Fetches only when the category or the brand is narrowed below its root. For
                // example, root category with no brand skips the request, and size and color
                // become empty, unselectable sections.
                if ((categoryId.isNullOrEmpty().not() && categoryId != baseCategoryId) ||
                    (brandId.isNullOrEmpty().not() && brandId != baseBrandId)) {
                    viewModelScope.launch {
                        updateChildSearchItems(categoryId, brandId)
                    }
                } else {
                    updateSizeInfo(emptyList())
                    updateColorInfo(emptyList())
                }
                // Size and color ids depend on the category, so they are cleared whenever it
                // changes.
                currentParam?.let {
                    it.categoryId = categoryId
                    it.colorIds = emptyList()
                    it.sizeIds = emptyList()
                }
                updateCategoryLabel()
                publishSearchItemData()
            }
            SearchDrillDownParameterType.BRAND -> {
                val categoryId = currentSearchParam.categoryId
                // Only the first id is used, and an empty list clears the brand to null.
                val brandId = ids.getOrNull(0)
                if ((categoryId.isNullOrEmpty().not() && categoryId != baseCategoryId) ||
                    (brandId.isNullOrEmpty().not() && brandId != baseBrandId)) {
                    viewModelScope.launch {
                        updateChildSearchItems(categoryId, brandId)
                    }
                } else {
                    updateSizeInfo(emptyList())
                    updateColorInfo(emptyList())
                }
                // Size and color ids depend on the brand, so they are cleared whenever it changes.
                currentParam?.let {
                    it.brandId = brandId
                    it.colorIds = emptyList()
                    it.sizeIds = emptyList()
                }
                updateBrandLabel()
                publishSearchItemData()
            }
            SearchDrillDownParameterType.SIZE -> {
                // The ids are stored and the label is rebuilt from the last Loaded list. If the
                // state is Loading or Error, the label falls back to the not-selected text while
                // the ids stay stored.
                currentSearchParam.sizeIds = ids
                val sizeItems: List<SearchDrillDownInfo.ListItem>? =
                    when (val loadingStateValue = loadingState.value) {
                        is DataLoadingState.Loaded<*> -> (loadingStateValue.data as? Map<*, *>)?.get(SearchDrillDownParameterType.SIZE) as? List<SearchDrillDownInfo.ListItem>
                        else -> null
                    }
                updateSizeInfo(sizeItems)
                publishSearchItemData()
            }
            SearchDrillDownParameterType.COLOR -> {
                // Same as the size branch, using the color list from the last Loaded state.
                currentSearchParam.colorIds = ids
                val colorItems: List<SearchDrillDownInfo.ListItem>? =
                    when (val loadingStateValue = loadingState.value) {
                        is DataLoadingState.Loaded<*> -> (loadingStateValue.data as? Map<*, *>)?.get(SearchDrillDownParameterType.COLOR) as? List<SearchDrillDownInfo.ListItem>
                        else -> null
                    }
                updateColorInfo(colorItems)
                publishSearchItemData()
            }
            else -> {
                // Other section types change nothing and just republish the snapshot.
                publishSearchItemData()
            }
        }
    }

    /**
     * 価格が入力された際に呼び出される
     */
    fun setPriceParam(priceStr: String, isMin: Boolean) {
        // Empty or non-numeric text clears that bound. For example, "1500" becomes 1500 and "12a"
        // becomes null.
        val price = if (priceStr.isEmpty().not()) {
            try {
                priceStr.toLong()
            } catch (e: NumberFormatException) {
                null
            }
        } else {
            null
        }
        if (isMin) {
            currentParam?.minPrice = price
        } else {
            currentParam?.maxPrice = price
        }
        updatePriceInfo()
    }

    /**
     * ソートアイテムが選択された際に呼び出される
     */
    fun setSortParam(sort: QueryParamInfo.Sort) {
        // Only the sort's value is stored, and updateSortInfo recomputes the selected flags from
        // it.
        currentParam?.sort = sort.value
        updateSortInfo()
    }

    /**
     * セールアイテムが選択された際に呼び出される
     */
    fun setSaleParam(toggles: List<QueryParamInfo.Toggle>) {
        // The whole toggle list replaces the stored one, and sale entries are then matched to it
        // by label.
        currentParam?.toggles = toggles
        updateSaleInfo()
    }

    /**
     * 検索ボタンが選択された際に呼び出される
     */
    fun onSearchClick() {
        // The keyboard close is set first, so it still goes out when there is no currentParam to
        // search with.
        actionLiveData.value = Action.CloseSoftKeyboard
        val searchParam = currentParam ?: return
        actionLiveData.value = Action.Search(searchParam)
    }

    /**
     * クリアボタンが選択された際に呼び出される
     */
    fun onClearClick() {
        actionLiveData.value = Action.CloseSoftKeyboard
        // Clearing needs queryParams for clearFilter. Size and color are then emptied locally
        // without a new request.
        val queryParams = queryParams ?: return
        currentParam?.clearFilter(queryParams)
        updateCategoryLabel()
        updateBrandLabel()
        updateSizeInfo(emptyList())
        updateColorInfo(emptyList())
        updatePriceInfo()
        updateSortInfo()
        updateSaleInfo()
        publishSearchItemData()
    }

    fun onSearchListScrollStateChanged(newState: Int) {
        // Starting a drag on the list hides the keyboard, and other scroll states are ignored.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            actionLiveData.value = Action.CloseSoftKeyboard
        }
    }

    /**
     * ソフトキーボードを閉じるリクエストを受信
     */
    fun onSoftwareKeyboardCloseRequest() {
        actionLiveData.value = Action.CloseSoftKeyboard
    }

    /**
     * One-shot UI commands sent through action. Search carries the live SearchParam object.
     */
    sealed class Action {
        data class Search(val searchParam: SearchParam) : Action()
        object CloseSoftKeyboard : Action()
        object Close : Action()
    }

    /**
     * Snapshot read by the form. queryParams and currentParam are non-null here, which is why
     * publishing stops early when either is missing.
     */
    data class SearchItemData(
        val categoryInfo: SearchDrillDownInfo?,
        val brandInfo: SearchDrillDownInfo?,
        val sizeInfo: SearchDrillDownInfo?,
        val colorInfo: SearchDrillDownInfo?,
        val priceInfo: SearchPriceInfo?,
        val sortInfo: SearchSortInfo?,
        val saleInfo: SearchSaleInfo?,
        val queryParams: QueryParamInfo,
        val currentParam: SearchParam,
    )

    companion object {
        /**
         * 一覧に無い選択 id は空のアイテムとして先頭に加える
         */
        private fun mergeSelectedItems(
            selectedItems: List<String>,
            allItems: List<SearchDrillDownInfo.ListItem>
        ): List<SearchDrillDownInfo.ListItem> {
            // Keeps the fetched items whose id is selected, in the fetched order.
            val selectedListItems = allItems.filter { item ->
                selectedItems.any { selectedItemId ->
                    selectedItemId == item.itemId
                }
            }
            // Selected ids with no fetched item, in selection order. A repeated missing id yields
            // repeated placeholders.
            val missingIds = selectedItems.filter { selectedId ->
                selectedListItems.none { item -> item.itemId == selectedId }
            }
            // Placeholders come first, then known items. For example, selected ["b","x"] with
            // items [a,b,c] gives [x placeholder, b].
            return missingIds.map { missingId ->
                SearchDrillDownInfo.ListItem(
                    itemId = missingId,
                    imageUrl = "",
                    title = " "
                )
            } + selectedListItems
        }

        /**
         * id に一致するパラメータを子階層まで探す
         */
        private fun findSelectedParam(
            param: QueryParamInfo.SingleSelectionParam,
            selectedId: String
        ): QueryParamInfo.SingleSelectionParam? {
            // A depth-first search that returns the node itself on a match. Otherwise it searches
            // every child subtree and keeps the last match, so a duplicated id resolves to its
            // later occurrence.
            return if (selectedId == param.value.id) {
                param
            } else {
                param.children.mapNotNull { child ->
                    findSelectedParam(child, selectedId)
                }.lastOrNull()
            }
        }
    }
}
