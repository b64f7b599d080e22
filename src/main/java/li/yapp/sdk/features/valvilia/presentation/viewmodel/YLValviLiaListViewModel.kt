/*
 * Backs a product list screen. It holds the current search parameters, page number, favorite IDs
 * and loading flag, publishes screen state through a StateFlow and list content through LiveData,
 * and passes navigation and snackbar requests to the Callback supplied at creation. Work runs on a
 * lazily created coroutine scope, with first-page and reload requests on the IO dispatcher, and is
 * carried out by helper objects and functions that receive this view model. A new search parameter
 * replaces the stored one and restarts from page one, while scroll-end requests fetch the next
 * page only when no load is in progress.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.core.content.IntentCompat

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
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import valvilia.tasks.load
import valvilia.tasks.valviLiaQueryParamsLoader
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/**
 * Built through the assisted Factory: the entry URI, content name and callback come from the
 * caller, and the use cases come from injection. It is also a lifecycle observer, but only
 * onResume is overridden.
 */
class YLValviLiaListViewModel @AssistedInject constructor(
    @Assisted tabBarEntryUri: Uri,
    @Assisted val contentName: String,
    @Assisted @JvmField var callback: Callback,
    val listUseCase: YLValviLiaListUseCase,
    val favoriteUseCase: FavoriteUseCase,
    val getAppearanceUseCase: GetValviLiaAppearanceUseCase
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
    internal var appearance: Appearance? = null

    /** 検索パラメータ情報。 */
    internal var queryParamInfo: QueryParamInfo? = null

    // MARK: - Internal fields.

    /** ローディング状態。 */
    internal var isLoading : Boolean = false

    /** 画面の状態フロー。 */
    internal val _state = MutableStateFlow<State>(State.Initial)

    /** 画面の状態フローの読み取り専用インタフェース。 */
    @Suppress("MemberVisibilityCanBePrivate")
    val state: StateFlow<State> = _state.asStateFlow()

    /** 商品データ。商品自体は[productListCells]が持つ。 */
    val productListData = MutableLiveData<YLValviLiaListData>()

    /** 商品数View。 */
    @Suppress("MemberVisibilityCanBePrivate")
    val totalCountView: MutableLiveData<String> = MutableLiveData()

    /** 商品リストCell。 */
    val productListCells = MutableLiveData<List<YLValviLiaCell>>()

    /** リフレッシュリスナ。 */
    val refreshListener: SwipeRefreshLayout.OnRefreshListener
        = SwipeRefreshLayout.OnRefreshListener { reloadData() }

    /** ベースURI。 */
    internal val baseUri: String

    /** タブバー ID。 */
    internal val tabBarId: String

    /** 検索パラメータのフロー。 */
    internal val nowSearchParam = MutableStateFlow(SearchParam.getSearchParamFromUri(tabBarEntryUri))

    /** フリーワード検索の入力文字です。 */
    val freeWord: LiveData<String>
        get() = nowSearchParam
            .map { it.freeWord ?: "" }
            .asLiveData()

    /** お気に入りIDのセット。 */
    internal var favoriteIds: Set<String> = mutableSetOf()

    /** カートURL。 */
    internal var cartUrl = ""

    /** 読み込むべきページ番号(基本的に読み込み済みの最終ページ番号) */
    internal var pageNumber: Long = 1

    // Cell callback.

    /** Cellのコールバック。 */
    internal val cellCallback = object : YLValviLiaCell.Callback {
        // Opens the detail screen only when the appearance has been loaded and has a detail view;
        // otherwise the tap is dropped.
        override fun openValviLiaDetail(productId: String) {
            appearance?.detailView?.let { callback.openValviLiaDetail(productId, it) }
        }

        override fun openValviLiaLiteDetail(url: String) {
            callback.openValviLiaLiteDetail(url)
        }
    }

    /**
     * The entry URI must have at least five path segments, because the tab bar ID is taken from
     * index 4; fewer throws IndexOutOfBoundsException during construction. The base URI keeps the
     * scheme and authority but has an emptied path and query.
     */
    init {
        // パスとクエリを除いたURI
        baseUri = tabBarEntryUri.buildUpon().path("").query("").build().toString()
        // タブバー ID
        tabBarId = tabBarEntryUri.pathSegments[4]
    }

    /** 非同期を行う際に使用するCoroutineScopeを作成する。 */
    private fun getScope(): CoroutineScope {
        // Reuses the cached scope or creates one. The SupervisorJob keeps a failing load or
        // snackbar coroutine from cancelling the others, and Main.immediate lets launches from the
        // main thread start without a dispatch.
        val currentScope = scope
        return if (currentScope != null) currentScope
        else {
            val newScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            scope = newScope
            newScope
        }
    }

    /** 最初のページを読み込む。 */
    internal fun loadFirstPage() {
        // Page number is reset before the request so the first page replaces the list instead of
        // appending to it.
        isLoading = true
        // State and page number are set synchronously on the calling thread, before the IO
        // coroutine starts.
        _state.value = State.Loading
        pageNumber = 1
        getScope().launch(Dispatchers.IO) {
            // The load runs on Dispatchers.IO inside the view model's scope, so cancelling that
            // scope in onCleared also cancels the load.
            with(ListLoad(this@YLValviLiaListViewModel)) { run() }
        }
    }

    /** SwipeRefreshをスクロールした時にリロードを行う。 */
    @SuppressLint("CheckResult")
    fun reloadData() {
        // The flag is raised before the query parameters are requested, so addProductList ignores
        // scroll-end events until something clears it again.
        isLoading = true
        // Query parameters are fetched once and reused; the first page is loaded afterwards.
        getScope().launch(Dispatchers.IO) { valviLiaQueryParamsLoader(this@YLValviLiaListViewModel) }
    }

    /** 検索パラメータの初期値を設定する。 */
    internal suspend fun listDefaultParams(queryParamInfo: QueryParamInfo) {
        // Suspends on the caller's coroutine while ListDefaultParams works on this view model with
        // the given query parameter info.
        ListDefaultParams(this, queryParamInfo).run()
    }

    /** 商品リストに商品を追加する。 */
    @SuppressLint("CheckResult")
    fun addProductList() {
        // Guards against overlapping page loads from repeated scroll-end events.
        if (isLoading) return
        isLoading = true
        // The page number is advanced before the request, so it names the page being fetched:
        // after the first page (1), the next scroll-end asks for page 2. Because the increment
        // comes after the isLoading guard, a repeated event does not skip a page.
        pageNumber++
        getScope().launch(Dispatchers.IO) { load() }
    }

    /** 追加読み込み失敗をSnackbarで表示する。 */
    @Suppress("UNCHECKED_CAST")
    internal fun showListErrorSnackbar(error: Throwable) {
        // Unlike the load calls, this launch keeps the scope's Main.immediate dispatcher, so the
        // snackbar lambda runs on the main thread.
        getScope().launch(
            block = ShowListErrorSnackbarSuspendLambda(error, null, this) as suspend CoroutineScope.() -> Unit
        )
    }

    /** キャッシュ表示時のエラーをSnackbarで表示する。 */
    @Suppress("UNCHECKED_CAST")
    internal fun showListExceptionSnackbar(exception: Exception) {
        getScope().launch(
            block = ShowListExceptionSnackbarSuspendLambda(this, exception, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * セルのお気に入り状態を更新する。
     * @param favoriteId お気に入りID。
     * @param changeFavorite お気に入り追加/削除。
     * @param onFailed 更新エラー状態を表示するコールバック。
     */
    fun changeFavoriteStatus(favoriteId: String, changeFavorite: Boolean, onFailed: () -> Unit) {
        getScope().launch {
            // Runs on the main dispatcher. The favorite ID, the target state and onFailed are all
            // handed to ListFavoriteChange.
            ListFavoriteChange(this@YLValviLiaListViewModel, favoriteId, changeFavorite, onFailed).run()
        }
    }

    /**
     * セルのお気に入り状態を更新する。（更新時にセルを最新状態に更新する）
     * @param id 商品id。
     * @param isFavorite お気に入り追加/削除。
     */
    fun onChangeFavorite(id: String, isFavorite: Boolean) {
        // Set plus and minus return new sets, so adding an ID already present or removing an
        // absent one leaves the contents unchanged.
        favoriteIds = if (isFavorite) favoriteIds + id else favoriteIds - id
        // Cells are rebuilt only when a list has already been published; otherwise only the ID set
        // changes.
        productListCells.value?.let { productListCells.value = mergeFavoriteToProductListCells(it, favoriteIds) }
    }

    /**
     * フィルター画面の結果を反映する。OK以外、または検索パラメータが無い結果は無視する。
     */
    fun onFilterResult(resultCode: Int, data: Intent?) {
        // A result other than RESULT_OK, a null Intent, or an Intent without the modified search
        // parameter leaves the current search unchanged.
        if (resultCode != Activity.RESULT_OK) return
        val param = data?.let {
            IntentCompat.getParcelableExtra(it, YLValviLiaListFragment.KEY_MODIFIED_SEARCH_PARAM, SearchParam::class.java)
        } ?: return
        updateSearchParam(param)
    }

    /**
     * フィルター画面に遷移する。
     */
    fun onClickFilter() {
        // Both the query parameter info and the search view appearance must be loaded; if either
        // is missing, the click does nothing.
        val queryInfo = queryParamInfo ?: return
        appearance?.searchView?.let {
            callback.openValviLiaFilter(SearchInfo(
                apiBaseUrl = baseUri, tabBarId = tabBarId,
                queryParams = queryInfo,
                currentParams = nowSearchParam.value, appearance = it))
        }
    }

    /** LiteカートWebviewへ遷移する。 */
    @Suppress("MemberVisibilityCanBePrivate")
    fun onClickCart() {
        // cartUrl starts as an empty string, so until it is set the callback receives an empty
        // URL.
        callback.openCartWeb(cartUrl)
    }

    /** 検索画面へ遷移する。*/
    @Suppress("MemberVisibilityCanBePrivate")
    fun onClickSearch(selectedPosition : Int) {
        // Needs the loaded appearance for its free word search view; before that, the click is
        // ignored.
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
        // Uses getScope rather than the field, so if no coroutine was ever launched, a scope is
        // created here only to be cancelled.
        getScope().cancel()
        scope = null
    }

    /**
     * 現在の[SearchParam]を更新する。
     * @param param 新しい[SearchParam]。
     */
    fun updateSearchParam(param: SearchParam) {
        // The new parameters are stored before the reload starts. StateFlow does not re-emit a
        // value equal to the current one, but loadFirstPage runs either way.
        nowSearchParam.value = param
        loadFirstPage()
    }

    // Lifecycle.
    override fun onResume(owner: LifecycleOwner) {
        // Each resume replaces the companion's soft reference, so the most recently resumed
        // instance is the one the static updateSearchParam reaches. The reference can be cleared
        // under memory pressure.
        instanceRef = SoftReference(this)
    }

    // Private functions.

    /**
     * [cells]にお気に入り情報をマージする。
     * @param cells リスト。
     * @param favoriteIds お気に入りIDセット。
     * @return マージ後のリスト。
     */
    internal fun mergeFavoriteToProductListCells(
        cells: List<YLValviLiaCell>,
        favoriteIds: Set<String>
    ): MutableList<YLValviLiaCell> =
        mutableListOf<YLValviLiaCell>().apply {
            cells.forEach { cell ->
                val favorite = favoriteIds.contains(cell.favoriteId)
                // Each cell is copied with isFavorite set from membership in the given set, so
                // cells whose ID is absent become false and the input list is not modified.
                this += cell.copy(isFavorite = favorite)
            }
        }

    companion object {

        /** タグ。 */
        internal const val TAG = "YLValviLiaListViewModel"

        /** [YLValviLiaListViewModel]のインスタンス参照。 */
        private var instanceRef: SoftReference<YLValviLiaListViewModel>? = null

        /**
         * 現在の[SearchParam]を更新する。
         * @param newSearchParam 新しい[SearchParam]。
         */
        fun updateSearchParam(newSearchParam: SearchParam) {
            // Only stores the parameters and, unlike the instance method, does not reload the
            // first page. Does nothing if no instance has been resumed or its reference has been
            // cleared.
            instanceRef?.get()?.nowSearchParam?.value = newSearchParam
        }
    }
}
