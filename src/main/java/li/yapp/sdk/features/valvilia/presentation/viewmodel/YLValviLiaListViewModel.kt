package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.annotation.SuppressLint
import android.net.Uri

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.lang.ref.SoftReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/**
 * ViewModel for the EC-connect product list. Paging state (pageNumber, isLoading) and the scope
 * are plain fields, so all entry points are expected to be called from the main thread.
 */
internal class YLValviLiaListViewModel @AssistedInject constructor(
    @Assisted tabBarEntryUri: Uri,
    @Assisted private val contentName: String,
    @Assisted private val callback: Callback,
    private val listUseCase: YLValviLiaListUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val getAppearanceUseCase: GetValviLiaAppearanceUseCase
) : ViewModel(), DefaultLifecycleObserver {

    /** Assisted Injectにより生成するためのファクトリ */
    @AssistedFactory
    interface Factory {
        /**
         * YLValviLiaListViewModelを生成する。
         * @param tabBarEntryUri
         * @param contentName
         * @param callback
         * @return YLValviLiaListViewModelのインスタンス。
         */
        fun create(tabBarEntryUri: Uri, contentName: String, callback: Callback) : YLValviLiaListViewModel
    }

    /**
     * 商品リスト画面の状態。
     */
    sealed class State {

        /** 初期状態。 */
        data object Initial : State()

        /** データロード中状態。 */
        data object Loading : State()

        /**
         * ロード完了状態。
         * @param data ロードしたデータ。
         */
        data class Loaded(val data: ListAppearance) : State()

        /**
         * エラー状態。
         * @param errorType エラー種別。
         */
        data class Error(val errorType: ErrorType) : State()
    }

    /** コールバック */
    interface Callback {

        /**
         * コントロールView（検索欄、カート、絞り込み、無限スクロールの矢印など）のenableを切り替える。
         * @param enable 切り替え先の状態。
         */
        fun controlViewEnable(enable: Boolean)

        /**
         * カートWebviewへ遷移する。
         * @param url カートWebviewのURL。
         */
        fun openCartWeb(url: String)

        /**
         * 商品の詳細画面へ遷移する。
         * @param productId 商品ID。
         * @param detailViewAppearance 商品の詳細画面に遷移する場合に必要なパラメータ。
         */
        fun openValviLiaDetail(productId: String, detailViewAppearance: DetailViewAppearance)

        /**
         * フィルター画面（絞り込み画面）へ遷移する。
         * @param searchInfo フィルター画面に遷移する場合に必要なパラメータ。
         */
        fun openValviLiaFilter(searchInfo: SearchInfo)

        /**
         * LiteWebViewへ遷移する。
         * @param url LiteWebViewのURL。
         */
        fun openValviLiaLiteDetail(url: String)

        /**
         * 検索画面へ遷移する。
         * @param freeWordSearchInfo 検索画面に遷移する場合に必要なパラメータ。
         * @param selectedPosition 選択されたpositionの番号。
         */
        fun openValviLiaSearch(freeWordSearchInfo: FreeWordSearchInfo, selectedPosition: Int)

        /**
         * SnackBar様のものでお気に入り更新失敗を表示する。
         * @param errorType お気に入り更新失敗を表すエラー種別。
         */
        fun showFavoriteErrorSnackbar(errorType: ErrorType)

        /**
         * Snackbarでエラーを表示する。
         * @param errorType エラー種別。
         */
        fun showErrorSnackbar(errorType: ErrorType)

        /**
         * リストのスクロール位置を上に移動する。
         * @param smoothScroll アニメーション有無。
         */
        fun scrollToTop(smoothScroll: Boolean)

        /**
         * GA（Google Analytics）のタグを送信する。
         * @param title GAのタグに載せるタイトル名。
         * @param screenNameId GAのタグに載せる画面名ID。
         */
        fun sendScreen(title: String, screenNameId: String)
    }

    // MARK: - Private fields.

    /** CoroutineScope。 */
    private var scope: CoroutineScope? = null

    /** [Appearance]。 */
    private var appearance: Appearance? = null

    /** 検索パラメータ情報。 */
    private var queryParamInfo: QueryParamInfo? = null

    // MARK: - Internal fields.

    /** ローディング状態。 */
    private var isLoading : Boolean = false

    /** 画面の状態フロー。 */
    private val _state = MutableStateFlow<State>(State.Initial)

    /** 画面の状態フローの読み取り専用インタフェース。 */
    @Suppress("MemberVisibilityCanBePrivate")
    val state: StateFlow<State> = _state.asStateFlow()

    /** 商品データ。 */
    private val _productListData = MutableLiveData<List<YLValviLiaCell>>()

    /** 商品データの読み取り専用ライブデータ。 */
    val productListData: LiveData<List<YLValviLiaCell>>
        get() = _productListData

    /** 商品数View。 */
    @Suppress("MemberVisibilityCanBePrivate")
    val totalCountView: MutableLiveData<String> = MutableLiveData()

    /** 商品リストCell。 */
    private val _productListCells = MutableLiveData<List<YLValviLiaCell>>()

    /** 商品リストCellの読み取り専用ライブデータ。 */
    val productListCells: LiveData<List<YLValviLiaCell>>
        get() = _productListCells

    /** リフレッシュリスナ。 */
    val refreshListener: SwipeRefreshLayout.OnRefreshListener
        = SwipeRefreshLayout.OnRefreshListener { reloadData() }

    /** ベースURI。 */
    private val baseUri: String

    /** タブバー ID。 */
    private val tabBarId: String

    /** 検索パラメータのフロー。 */
    private val nowSearchParam = MutableStateFlow(SearchParam.getSearchParamFromUri(tabBarEntryUri))

    /** フリーワード検索の入力文字です。 */
    val freeWord: LiveData<String>
        get() = nowSearchParam
            .map { it.freeWord ?: "" }
            .asLiveData()

    /** お気に入りIDのセット。 */
    private var favoriteIds: MutableSet<String> = mutableSetOf()

    /** カートURL。 */
    private var cartUrl = ""

    /** 読み込むべきページ番号(基本的に読み込み済みの最終ページ番号) */
    private var pageNumber: Long = 1

    // Cell callback.

    /** Cellのコールバック。 */
    private val cellCallback = object : YLValviLiaCell.Callback {
        override fun openValviLiaDetail(productId: String) {
            appearance?.detailView?.let { callback.openValviLiaDetail(productId, it) }
        }

        override fun openValviLiaLiteDetail(url: String) {
            callback.openValviLiaLiteDetail(url)
        }
    }

    /**
     * Index 4 must exist in the entry URI path, otherwise construction throws
     * IndexOutOfBoundsException.
     */
    init {
        // パスとクエリを除いたURI
        baseUri = tabBarEntryUri.buildUpon().path("").query("").build().toString()
        // タブバー ID
        tabBarId = tabBarEntryUri.pathSegments[4]
    }

    /** 非同期を行う際に使用するCoroutineScopeを作成する。 */
    private fun getScope(): CoroutineScope {
        // The scope is created lazily and recreated after onCleared sets it to null, so a call
        // after clearing starts a fresh scope that nothing cancels.
        val currentScope = scope
        return if (currentScope != null) currentScope
        else {
            // SupervisorJob keeps one failed load or favorite update from cancelling the other
            // coroutines in this scope.
            val newScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            scope = newScope
            newScope
        }
    }

    /** 最初のページを読み込む。 */
    private fun loadFirstPage() {
        // Page number is reset before the request so loadSearchList replaces the list instead of
        // appending to it.
        isLoading = true
        _state.value = State.Loading
        pageNumber = 1
        getScope().launch(Dispatchers.IO) {
            // Appearance must load first; on failure the search list is never requested and the
            // screen goes to the APPEARANCE error state.
            getAppearanceUseCase(baseUri, tabBarId)
                .onSuccess {
                    appearance = it
                }
                .onFailure {
                    isLoading = false
                    _state.value = State.Error(ErrorType.APPEARANCE)
                    return@launch
                }
            // queryParamInfo has to be set before loadSearchList, which returns silently while it
            // is null.
            queryParamInfo = listUseCase.getQueryParamsList(baseUri, tabBarId)
            loadSearchList()
        }
    }

    /** SwipeRefreshをスクロールした時にリロードを行う。 */
    @SuppressLint("CheckResult")
    fun reloadData() {
        isLoading = true
        // The query parameters fetched here are fetched again inside loadFirstPage, so this pass
        // only delays the reload.
        getScope().launch(Dispatchers.IO) {
            queryParamInfo = listUseCase.getQueryParamsList(baseUri, tabBarId)
            loadFirstPage()
        }
    }

    /** 商品リストに商品を追加する。 */
    @SuppressLint("CheckResult")
    fun addProductList() {
        // Guards against overlapping page loads from repeated scroll-end events; isLoading is
        // cleared in both the success and failure paths of loadSearchList.
        if (isLoading) return
        isLoading = true
        // Incremented before the request, so a failed page is not retried at the same number; the
        // next call asks for the following page.
        pageNumber++
        getScope().launch(Dispatchers.IO) { loadSearchList() }
    }

    /** 商品リストを取得してLiveDataにセットする。 */
    private suspend fun loadSearchList() {
        // With no query parameters nothing is loaded and isLoading stays true, which blocks
        // addProductList until the next first-page load.
        val queryInfo = queryParamInfo ?: return
        listUseCase.execute(queryInfo, baseUri, nowSearchParam.value, pageNumber, cellCallback)
            .onSuccess { searchInfo ->
                cartUrl = searchInfo.cartUri
                val newProductList: MutableList<YLValviLiaCell> =
                    mutableListOf<YLValviLiaCell>().apply {
                        // Page 1 starts from an empty list. Later pages append to the current
                        // list, e.g. 20 shown plus 20 fetched gives 40.
                        if (pageNumber > 1) {
                            _productListData.value?.let { value -> addAll(value) }
                        }
                        addAll(searchInfo.productList)
                    }
                // LiveData.value may only be set on the main thread, so the lists are published
                // after switching from IO.
                withContext(Dispatchers.Main) {
                    _productListData.value = newProductList
                    totalCountView.value = searchInfo.totalCount
                    // Favorite flags are applied from the local set, so toggles made before this
                    // page arrived are kept in the new cells.
                    _productListCells.value = mergeFavoriteToProductListCells(newProductList, favoriteIds)
                }
                isLoading = false
                appearance?.listView?.let { _state.value = State.Loaded(it) }
            }.onFailure {
                isLoading = false
                // A first-page failure replaces the screen with an error state. A later page
                // failure keeps the loaded list and only shows a snackbar.
                if (pageNumber == 1L) { // 一回目のAPIコールの時のエラーは画面上にエラーを表示
                    _state.value = State.Error(ErrorType.SEARCH_LIST)
                } else { // 追加読み込み時のエラーはSnackbarを表示
                    withContext(Dispatchers.Main) {
                        callback.showErrorSnackbar(ErrorType.SEARCH_LIST)
                    }
                }
            }
    }

    /**
     * セルのお気に入り状態を更新する。
     * @param favoriteId お気に入りID。
     * @param changeFavorite お気に入り追加/削除。
     * @param onFailed 更新エラー状態を表示するコールバック。
     */
    fun changeFavoriteStatus(favoriteId: String, changeFavorite: Boolean, onFailed: () -> Unit) {
        // Runs on Main.immediate, so onFailed and the snackbar callback are invoked on the main
        // thread.
        getScope().launch {
            val queryInfo = queryParamInfo
            // Before the first load finishes there are no query parameters; the toggle is reported
            // as failed so the cell can revert.
            if (queryInfo == null) {
                onFailed()
                return@launch
            }
            favoriteUseCase(favoriteId, queryInfo, changeFavorite).onFailure {
                onFailed()
                callback.showFavoriteErrorSnackbar(ErrorType.FAVORITE)
            }
        }
    }

    /**
     * セルのお気に入り状態を更新する。（更新時にセルを最新状態に更新する）
     * @param id 商品id。
     * @param isFavorite お気に入り追加/削除。
     */
    fun onChangeFavorite(id: String, isFavorite: Boolean) {
        // Only the local set and cells change here; the server update is done separately in
        // changeFavoriteStatus.
        if (isFavorite) favoriteIds.add(id)
        else favoriteIds.remove(id)
        // Each cell is rebuilt from the full current list with the updated set; nothing happens if
        // no cells are published yet.
        productListCells.value?.let { _productListCells.value = mergeFavoriteToProductListCells(it, favoriteIds) }
    }

    /**
     * フィルター画面に遷移する。
     */
    fun onClickFilter() {
        // Filtering needs both query parameters and the search appearance; until both have loaded
        // the click is ignored.
        val queryInfo = queryParamInfo ?: return
        appearance?.searchView?.let {
            callback.openValviLiaFilter(SearchInfo(
                baseUri = baseUri, tabBarId = tabBarId,
                queryParamInfo = queryInfo,
                searchParam = nowSearchParam.value, appearance = it))
        }
    }

    /** LiteカートWebviewへ遷移する。 */
    @Suppress("MemberVisibilityCanBePrivate")
    fun onClickCart() {
        callback.openCartWeb(cartUrl)
    }

    /** 検索画面へ遷移する。*/
    @Suppress("MemberVisibilityCanBePrivate")
    fun onClickSearch(selectedPosition : Int) {
        val currentAppearance = appearance ?: return
        callback.openValviLiaSearch(
            FreeWordSearchInfo(nowSearchParam.value, currentAppearance.freeWordSearchView), selectedPosition)
    }

    /** RecyclerViewを最上部にまで自動スクロールをさせる。 */
    @Suppress("MemberVisibilityCanBePrivate")
    fun onClickUpwardArrow() {
        callback.scrollToTop(true)
    }

    /** クリーンアップ処理を行う。 */
    public override fun onCleared() {
        super.onCleared()
        // getScope would create a new scope if none exists, which is then cancelled at once; the
        // field is cleared afterwards.
        getScope().cancel()
        scope = null
    }

    /**
     * 現在の[SearchParam]を更新する。
     * @param param 新しい[SearchParam]。
     */
    fun updateSearchParam(param: SearchParam) {
        nowSearchParam.value = param
        // A new search always restarts from page 1 with a full appearance and parameter reload.
        loadFirstPage()
    }

    // Lifecycle.
    override fun onResume(owner: LifecycleOwner) {
        // The resumed instance becomes the target of the companion updateSearchParam. The soft
        // reference lets it be collected once released.
        instanceRef = SoftReference(this)
    }

    // Private functions.

    /**
     * [cells]にお気に入り情報をマージする。
     * @param cells リスト。
     * @param favoriteIds お気に入りIDセット。
     * @return マージ後のリスト。
     */
    private fun mergeFavoriteToProductListCells(
        cells: List<YLValviLiaCell>,
        favoriteIds: Set<String>
    ): MutableList<YLValviLiaCell> =
        mutableListOf<YLValviLiaCell>().apply {
            cells.forEach { cell ->
                val favorite = favoriteIds.contains(cell.favoriteId)
                // Copies every cell with its favorite flag, so cells already in the list are not
                // modified.
                this += cell.copy(stateOfFavorite = favorite)
            }
        }

    /**
     * Holds one shared instance reference, so with several list screens only the most recently
     * resumed one gets updates.
     */
    companion object {

        /** タグ。 */
        private const val TAG = "YLValviLiaListViewModel"

        /** [YLValviLiaListViewModel]のインスタンス参照。 */
        private var instanceRef: SoftReference<YLValviLiaListViewModel>? = null

        /**
         * 現在の[SearchParam]を更新する。
         * @param newSearchParam 新しい[SearchParam]。
         */
        fun updateSearchParam(newSearchParam: SearchParam) {
            // Only the parameter is replaced; unlike the instance method this does not reload the
            // list. It is a no-op when no instance is held or it was collected.
            instanceRef?.get()?.nowSearchParam?.value = newSearchParam
        }
    }
}
