package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLCartDialog
import valvilia.tasks.loadProductDetail

/**
 * EC connect 商品詳細画面のViewModel。
 * 読み込みは valvilia.tasks の loadProductDetail が行い、結果は [ReloadDataSuspendLambda] /
 * [ShowDetailErrorSuspendLambda] が画面に反映する。
 */
class YLValviLiaDetailViewModel @AssistedInject constructor(
    @Assisted tabBarEntryUri: Uri,
    @Assisted @JvmField val contentName: String,
    @Assisted appearance: DetailViewAppearance?,
    @Assisted @JvmField var callback: Callback,
    val detailUseCase: YLValviLiaDetailUseCase,
    val favoriteUseCase: FavoriteUseCase,
    val getAppearanceUseCase: GetValviLiaAppearanceUseCase,
) : ViewModel(), YLValviLiaVariationCell.Callback, YLCartDialog.Callback {

    /** Assisted Injectにより生成するためのファクトリ */
    @AssistedFactory
    interface Factory {
        fun create(
            tabBarEntryUri: Uri,
            contentName: String,
            appearance: DetailViewAppearance?,
            callback: Callback,
        ): YLValviLiaDetailViewModel
    }

    /** コールバック */
    interface Callback {
        fun sendScreen(title: String, screenNameId: String)
        fun refreshView(
            productDetail: ProductDetailInfo,
            taxText: String,
            imageList: List<ProductInfo.Image>,
            colorList: List<YLValviLiaVariationCell>,
            sizeList: List<YLValviLiaVariationCell>,
            relatedList: List<ProductSummaryInfo>,
            appearance: DetailViewAppearance,
        )
        fun showCacheError(errorType: ErrorType)
        fun showErrorScreen(errorType: ErrorType)
        fun showFavoriteErrorSnackbar(errorType: ErrorType)
        fun showAddCartErrorSnackbar()
        fun changeCartButton(status: Companion.CartStatus)
        fun openCartDialog()
        fun openCartWeb(url: String)
        fun sendEventForAddCart(category: String, action: String, label: String)
        fun sendEventForColorChange(category: String, action: String, label: String)
        fun sendEventForMoveCart(category: String, action: String, label: String)
        fun sendEventForSizeChange(category: String, action: String, label: String)
    }

    /** パスとクエリを除いたURI */
    val baseUri: String = tabBarEntryUri.buildUpon().path("").query("").build().toString()

    /** タブバー ID */
    val tabBarId: String = tabBarEntryUri.pathSegments[4]

    /** 詳細画面のAppearance。取得済みなら再取得しない。 */
    var detailAppearance: DetailViewAppearance? = appearance

    /** 表示中の商品ID */
    var productId: String = ""
        private set

    @JvmField
    var favoriteId: String = ""

    @JvmField
    var cartUrl: String = ""

    @JvmField
    var cartAddUrl: String = ""

    private var nowCartStatus: Companion.CartStatus = Companion.CartStatus.BEFORE

    val itemData: MutableLiveData<ProductDetailInfo> = MutableLiveData()
    val itemPrice: MutableLiveData<String> = MutableLiveData()
    val priceColor: MutableLiveData<Int> = MutableLiveData()
    val cautionMessage: MutableLiveData<String> = MutableLiveData()
    val isFavorite: MutableLiveData<Boolean> = MutableLiveData()

    /** お気に入りIDとお気に入り状態の組 */
    @Suppress("UNCHECKED_CAST")
    val onFavoriteChanged: LiveData<Pair<String, Boolean>> =
        isFavorite.map(DetailBookmarkMapper(this) as (Boolean) -> Pair<String, Boolean>)

    /** お気に入りボタン */
    val favoriteClickListener: View.OnClickListener = View.OnClickListener {
        viewModelScope.launch { DetailFavoriteToggle(this@YLValviLiaDetailViewModel).run() }
    }

    fun setNowCartStatus(status: Companion.CartStatus) {
        nowCartStatus = status
    }

    /** 商品詳細を読み込む */
    fun reloadData(productId: String) {
        this.productId = productId
        viewModelScope.launch { loadProductDetail(productId) }
    }

    /** 表示中の商品を読み込み直す */
    suspend fun reload() {
        loadProductDetail(productId)
    }

    /** 読み込んだデータを画面に反映する */
    @Suppress("UNCHECKED_CAST")
    fun reloadData(
        detailData: YLValviLiaDetailData,
        favoriteIds: Cacheable<List<String>>,
        appearance: Cacheable<DetailViewAppearance>,
    ) {
        viewModelScope.launch(
            block = ReloadDataSuspendLambda(this, detailData, favoriteIds, appearance, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    /** 読み込み失敗を画面に反映する */
    @Suppress("UNCHECKED_CAST")
    fun showDetailError(error: Throwable?) {
        viewModelScope.launch(
            block = ShowDetailErrorSuspendLambda(error, this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /** カートに追加ボタン */
    @SuppressLint("SetJavaScriptEnabled")
    fun onClickBuyButton(view: View) {
        if (nowCartStatus != Companion.CartStatus.BEFORE || cartAddUrl.isEmpty()) {
            return
        }
        setNowCartStatus(Companion.CartStatus.ADDING)
        callback.changeCartButton(Companion.CartStatus.ADDING)
        callback.sendEventForAddCart(contentName, "カートに追加", eventLabel())
        // The cart is added by loading the add URL in a WebView that is never shown; its client
        // reports the result and destroys it.
        val webView = WebView(view.context)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = YLValviLiaDetailViewModelAddCartHiddenWebViewClosure(this, webView)
        webView.loadUrl(cartAddUrl)
    }

    /** カートのWebページへ遷移する */
    override fun openCartWeb() {
        callback.sendEventForMoveCart(contentName, "カートへ移動", eventLabel())
        callback.openCartWeb(cartUrl)
    }

    /** カラー / サイズの切り替え */
    override fun onClickVariation(
        type: YLValviLiaVariationCell.Companion.VariationType,
        variation: ProductInfo.Variation,
    ) {
        when (type) {
            YLValviLiaVariationCell.Companion.VariationType.COLOR ->
                callback.sendEventForColorChange(contentName, "カラー変更", "${variation.id}-${variation.text}")
            YLValviLiaVariationCell.Companion.VariationType.SIZE ->
                callback.sendEventForSizeChange(contentName, "サイズ変更", "${variation.id}-${variation.text}")
        }
        reloadData(variation.id)
    }

    private fun eventLabel(): String = "${itemData.value?.id}-${itemData.value?.name}"

    companion object {
        /** カートボタンの状態 */
        enum class CartStatus {
            BEFORE,
            ADDING,
        }
    }
}
