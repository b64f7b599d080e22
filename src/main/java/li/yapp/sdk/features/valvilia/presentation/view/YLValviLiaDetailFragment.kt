/*
 * Builds a product detail screen from a tree of appearance nodes. The view model calls back into
 * refreshView, which clears the container and walks the node children in order. Each component
 * name picks an add helper that inflates one section and appends it, so the tree order becomes the
 * screen order. While the fragment is started the activity's tab and navigation bars are hidden,
 * and they are restored on stop or when the close animation runs. One shared isTransitioning flag
 * guards opening a description, expanding an image and closing, so only one of these can begin at
 * a time.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager

import com.google.android.material.snackbar.Snackbar

import app.valvilia.ui.DetailViewModelProvider
import app.valvilia.ui.ImagePageClickListener
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.setSwipeDismissGestureCallback
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.util.binding.setMargin
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.animation.YLAnimationUtil
import li.yapp.sdk.databinding.CellValviLiaColorVariationItemBinding
import li.yapp.sdk.databinding.CellValviLiaLabelBinding
import li.yapp.sdk.databinding.CellValviLiaRelatedItemBinding
import li.yapp.sdk.databinding.CellValviLiaSizeVariationItemBinding
import li.yapp.sdk.databinding.ContentValviliaDetailDescriptionBinding
import li.yapp.sdk.databinding.ContentValviliaDetailImageBinding
import li.yapp.sdk.databinding.ContentValviliaDetailLabelBinding
import li.yapp.sdk.databinding.ContentValviliaDetailMessageBinding
import li.yapp.sdk.databinding.ContentValviliaDetailPriceBinding
import li.yapp.sdk.databinding.ContentValviliaDetailStockBinding
import li.yapp.sdk.databinding.ContentValviliaDetailTitleBinding
import li.yapp.sdk.databinding.ContentValviliaDetailVariationBinding
import li.yapp.sdk.databinding.FragmentValviLiaItemDetailBinding
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLCartDialog
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * Hilt injects imageLoader and textAppearanceMapper into this fragment. It also implements the
 * view model's callback, through which loading results, cart states, analytics and errors arrive,
 * and the description screen's callback, through which it learns when that screen closes.
 */
@AndroidEntryPoint
class YLValviLiaDetailFragment : Hilt_YLValviLiaDetailFragment(), YLValviLiaDetailViewModel.Callback,
    YLValviLiaDescriptionFragment.Callback {
    /**
     * Holds the tag used for child dialogs and the factory method that fills the arguments bundle.
     */
    companion object {

        /**
         * Both the cart dialog and the image pager dialog are shown on childFragmentManager under
         * this tag.
         */
        private val TAG = "YLValviLiaDetailFragment"


        /**
         * インスタンス作成用メソッド
         */
        fun newInstance(
            productId: String,
            tabBarEntry: YLTabbarJSON.Entry? = null,
            appearance: DetailViewAppearance,
            stateChangeListener: StateChangeListener? = null,
            animationCallback: YLAnimationUtil.AnimationCallback? = null
        ) = YLValviLiaDetailFragment().apply {
            // productId is read back later under the item id key. The tab entry is stored as Gson
            // JSON, so a null entry is written as the JSON text null. The appearance is stored as
            // a Parcelable.
            arguments = Bundle().apply {
                putString("bundle_key_item_id", productId)
                putString("entry", YLGsonUtil.gson().toJson(tabBarEntry))
                putParcelable("bundle_key_appearance", appearance)
            }
            // The two callbacks are plain properties set on this instance, not saved in the
            // arguments, so a fragment the system recreates starts with both of them null.
            this.animationCallback = animationCallback
            this.stateChangeListener = stateChangeListener
        }
    }

    /**
     * One view model instance is shared by the main binding, the price, stock and image section
     * bindings, and the cart dialog. Its creation extras come from DetailViewModelProvider(this).
     */
    val viewModel: YLValviLiaDetailViewModel by viewModels(extrasProducer = DetailViewModelProvider(this))

    /**
     * Passed to the color variation adapter when a color list is built.
     */
    @Inject
    lateinit var imageLoader: ValviLiaImageLoader

    /**
     * Turns a resource's property list into an appearance entity, which is then attached to a text
     * view.
     */
    @Inject
    lateinit var textAppearanceMapper: TextAppearanceMapper

    /**
     * Falls back to an empty string when the argument is missing, and reloadData loads nothing in
     * that case.
     */
    private val productId: String by lazy {
        arguments?.getString("bundle_key_item_id") ?: ""
    }

    /**
     * Converts raw integer properties to pixels. For example, a BorderWidth of 2 at density 3.0
     * becomes 6 px.
     */
    private val density: Float by lazy { resources.displayMetrics.density }

    /**
     * Non-null only from onCreateView until onDestroyView. The helpers reach it through binding?.,
     * so view model callbacks that arrive after the view is destroyed do nothing.
     */
    private var binding: FragmentValviLiaItemDetailBinding? = null
    /**
     * Set each time a carousel section is built, and read by ImageClickListenerCallback to move
     * the pager when the expanded image dialog changes page.
     */
    private var imageBinding: ContentValviliaDetailImageBinding? = null
    /**
     * Holds the most recently shown snackbar, so that onPause and refreshView can dismiss it.
     */
    private var snackbar: Snackbar? = null

    /**
     * In onViewCreated it is asked to remove its animation view and is not used again.
     */
    var animationCallback: YLAnimationUtil.AnimationCallback? = null
    /**
     * Captured once in onViewCreated. It decides whether swipe-dismiss is installed and whether
     * the navigation bar is made visible again on stop or close.
     */
    private var hasBackStack = false
    /**
     * Set to true when a description, image expansion or close starts. closeDescription clears it,
     * and so does a 500 ms delay after an image is expanded.
     */
    var isTransitioning = false
    @JvmField
    var stateChangeListener: StateChangeListener? = null

    /**
     * Keeps the inflated binding in the field so that the later lifecycle steps and the view model
     * callbacks can reach the views.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentValviLiaItemDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Nulling the binding turns every later UI update from the view model into a no-op.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.isFavorite.removeObservers(this)
        binding = null
    }

    /**
     * Only a snackbar that is shown or queued is dismissed, and the reference is kept.
     */
    override fun onPause() {
        super.onPause()
        snackbar?.let { if (it.isShownOrQueued) it.dismiss() }
    }

    /**
     * Data is fetched again on every resume, including the first one. This comes after
     * onViewCreated, where the view model callback has already been set.
     */
    override fun onResume() {
        super.onResume()
        reloadData()
    }

    /**
     * The tab bar and navigation bar are hidden for as long as this screen is started.
     */
    override fun onStart() {
        super.onStart()
        (activity as? YLMainActivity)?.run {
            setTabBarVisibility(View.GONE)
            setNavigationBarVisibility(View.GONE)
        }
    }

    /**
     * The tab bar is always restored. The navigation bar is restored only when no back stack entry
     * existed at view creation.
     */
    override fun onStop() {
        super.onStop()
        (activity as? YLMainActivity)?.run {
            setTabBarVisibility(View.VISIBLE)
            if (!hasBackStack) {
                setNavigationBarVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Wires the view model, the close gestures and the favorite observer. The loading itself
     * starts later, in onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before reloadData runs, so that refreshView and the error callbacks reach
        // this fragment.
        viewModel.callback = this

        // True when the fragment manager already holds back stack entries, which means there is an
        // entry that closing can pop.
        hasBackStack = fragmentManager != null && fragmentManager!!.backStackEntryCount > 0
        animationCallback?.removeAnimationView()

        // onCreateView always sets the binding before this point, so a null here means it was
        // called out of order.
        val binding = binding ?: throw IllegalStateException()
        // Using the view lifecycle owner stops LiveData-backed layout expressions when the view is
        // destroyed, not when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Swipe-dismiss is installed only when there is a back stack entry to pop. The header
        // container is passed in as the extension's view array.
        if (hasBackStack) {
            binding.scrollView.setSwipeDismissGestureCallback(
                arrayOf<View>(binding.headerContainer)
            ) {
                startCloseAnimation()
            }
        }

        // The root must be focusable and focused to receive key events. closeDescription requests
        // focus again after the description screen closes.
        binding.root.apply {
            isFocusableInTouchMode = true
            requestFocus()
            // Back is handled on ACTION_UP and consumed there. ACTION_DOWN and all other keys
            // return false and pass through.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    startCloseAnimation()
                    true
                } else {
                    false
                }
            }
        }

        // The observer is tied to the view lifecycle, and a new handler wraps this fragment for
        // each change event.
        viewModel.onFavoriteChanged.observe(viewLifecycleOwner) {
            YLValviLiaFavoriteChangeHandler(this).invoke(it)
        }
    }

    /**
     * 詳細画面のリロード
     */
    override fun reloadData() {
        // The loading screen shown here is hidden again by refreshView on success or by
        // showErrorScreen on failure.
        if (productId.isNotEmpty()) {
            binding?.loadingScreen?.visibility = View.VISIBLE
            viewModel.reloadData(productId)
        }
    }

    /**
     * Description画面のCloseボタン押下に呼ばれる通知
     */
    override fun closeDescription() {
        // Clears the guard set by the description click and gives focus back to the root, so the
        // back key reaches this screen again.
        isTransitioning = false
        binding?.root?.requestFocus()
    }

    /**
     * カートウィンドウを開く通知
     */
    override fun openCartDialog() {
        // The cart dialog is given the same view model, so its actions share this screen's product
        // state.
        YLCartDialog.newInstance(viewModel).also {
            it.show(childFragmentManager, TAG)
        }
    }

    /**
     * カートのWebページへ遷移する
     */
    override fun openCartWeb(url: String) {
        // Opens the cart page by building a redirect from an entry made out of the URL.
        YLRedirectConfig.from(this).fakeEntry(url).redirect()
    }

    /**
     * カートボタンを変更
     */
    override fun changeCartButton(status: YLValviLiaDetailViewModel.Companion.CartStatus) {
        // BEFORE shows the button with add-cart text and hides the spinner. ADDING keeps the
        // button's space as INVISIBLE while the spinner shows. Any other status leaves both views
        // unchanged.
        val binding = binding ?: return
        when (status) {
            YLValviLiaDetailViewModel.Companion.CartStatus.BEFORE -> {
                binding.buyButton.apply {
                    visibility = View.VISIBLE
                    setText(R.string.ec_connect_detail_add_cart)
                }
                binding.progressBar.visibility = View.GONE
            }
            YLValviLiaDetailViewModel.Companion.CartStatus.ADDING -> {
                binding.buyButton.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * アナリティクスのイベントを送信
     */
    override fun sendEventForAddCart(category: String, action: String, label: String) {
        // Skipped when the fragment has no activity. The other analytics callbacks follow the same
        // pattern.
        activity?.let {
            AnalyticsManager.sendEventForEcAddCart(it, category, action, label)
        }
    }

    /**
     * アナリティクスのイベントを送信
     */
    override fun sendEventForColorChange(category: String, action: String, label: String) {
        activity?.let {
            AnalyticsManager.sendEventForEcColorChange(it, category, action, label)
        }
    }

    /**
     * アナリティクスのイベントを送信
     */
    override fun sendEventForMoveCart(category: String, action: String, label: String) {
        activity?.let {
            AnalyticsManager.sendEventForEcMoveCart(it, category, action, label)
        }
    }

    /**
     * アナリティクスのイベントを送信
     */
    override fun sendEventForSizeChange(category: String, action: String, label: String) {
        activity?.let {
            AnalyticsManager.sendEventForEcSizeChange(it, category, action, label)
        }
    }

    /**
     * アナリティクスのイベントを送信
     */
    override fun sendScreen(title: String, screenNameId: String) {
        // The screen event carries the tab bar entry's id together with the given title and screen
        // name id.
        activity?.let {
            AnalyticsManager.sendScreenTrackingForEcDetail(it, title, tabbarEntry!!.id, screenNameId)
        }
    }

    /**
     * リフレッシュしてViewを生成する
     */
    override fun refreshView(
        productDetail: ProductDetailInfo,
        taxText: String,
        imageList: List<ProductInfo.Image>,
        colorList: List<YLValviLiaVariationCell>,
        sizeList: List<YLValviLiaVariationCell>,
        relatedList: List<ProductSummaryInfo>,
        appearance: DetailViewAppearance
    ) {
        /*
        ** ローディング画面を非表示にして再利用しないようにする
        */
        binding?.loadingScreen?.visibility = View.GONE
        // A stale error snackbar from an earlier failed load is removed once fresh data arrives.
        snackbar?.dismiss()
        snackbar = null

        /*
        ** 一旦全部消してから再度構成する
        */
        binding?.detailContainer?.removeAllViews()
        // The pager adapter outlives each refresh. Clearing its list stops setImageListView from
        // appending the same URLs again on every reload.
        imagePagerAdapter.images.clear()

        /*
        ** カートボタンの設定
        */
        binding?.run {
            // A quantity of zero or less counts as out of stock. That disables the button
            // container, tints its background with the second fixed color and switches the label
            // to the no-stock text.
            val inStock = productDetail.stock.quantity > 0
            buyButtonContainer.isEnabled = inStock
            val bgColor = if (inStock) {
                Color.parseColor("#14244A")
            } else {
                Color.parseColor("#CCCCCC")
            }
            // SRC_IN keeps the background drawable's shape and replaces its pixels with the chosen
            // color.
            buyButtonBackground.setColorFilter(
                bgColor,
                PorterDuff.Mode.SRC_IN
            )
            buyButton.setText(if (inStock) R.string.ec_connect_detail_add_cart else R.string.ec_connect_detail_no_stock)
        }

        // Without a context no sections are built, although the container has already been cleared
        // and the loading screen hidden.
        context?.let { context ->
            val inflater = LayoutInflater.from(context)
            // The sections are appended in the order of the appearance children. Names not listed
            // here add nothing.
            appearance.children.forEach { child ->
                when (child.resource.componentName) {
                    "DetailViewHeader" -> {
                        binding?.run {
                            // The header is styled, not added to the container. Its text
                            // appearance comes from the first ProductName child, and the step is
                            // skipped when there is none.
                            val productName = child.children.firstOrNull { it.resource.componentName == "ProductName" } ?: return@run
                            textAppearanceMapper.mapToEntity(productName.resource.properties).also { entity ->
                                entity.attachAppearance(headerText)
                            }
                        }
                    }
                    "Carousel" -> setImageListView(inflater, imageList, child.resource)
                    "ProductName" -> addTitle(inflater, productDetail.name, child.resource)
                    "BrandName" -> addTitle(inflater, productDetail.brandName, child.resource)
                    "HorizontalStructure" -> addLabels(inflater, productDetail.status, child)
                    "ProductPrice" -> addPrice(inflater, child.resource, taxText)
                    "ProductStock" -> addStock(inflater)
                    "Description" -> addDescription(inflater, getString(R.string.ec_connect_description_title), productDetail.comment, child.resource)
                    "ProductColor" -> addVariation(inflater, productDetail.color, colorList, YLValviLiaVariationCell.Companion.VariationType.COLOR)
                    "ProductSize" -> addVariation(inflater, productDetail.size, sizeList, YLValviLiaVariationCell.Companion.VariationType.SIZE)
                    "SizeDescription" -> {
                        // return@forEach ends only this child's turn, so the remaining children
                        // are still rendered when the size text is empty.
                        if (productDetail.size.isEmpty()) {
                            return@forEach
                        }
                        addDescription(inflater, getString(R.string.ec_connect_size_detail_title), productDetail.size, child.resource)
                    }
                    "Caution" -> addCaution(inflater, productDetail.caution, child.resource)
                    "Structure" -> addStructure(context, child.resource)
                    else -> {}
                }
            }
        }
    }

    /**
     * Both labels get appearances mapped from the same properties, and the tax label receives the
     * extra true flag. Only the tax label's text is set directly. The binding gets the lifecycle
     * owner and the view model.
     */
    private fun addPrice(
        inflater: LayoutInflater,
        resource: AppearanceInfo.Resource,
        afterText: String
    ) {
        binding?.apply {
            val priceBinding: ContentValviliaDetailPriceBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.content_valvilia_detail_price,
                detailContainer,
                false
            )

            with(priceBinding) {
                textAppearanceMapper.mapToEntity(resource.properties).also { appearance ->
                    appearance.attachAppearance(priceLabel)
                }
                textAppearanceMapper.mapToEntity(resource.properties).also { appearance ->
                    appearance.attachAppearance(taxLabel, true)
                }
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@YLValviLiaDetailFragment.viewModel
                taxLabel.text = afterText
            }

            // Every section is appended at the end with full width and wrap-content height, so the
            // order of calls fixes the vertical order.
            detailContainer.addView(
                priceBinding.root,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }


    /**
     * Serves both the product name and the brand name, which differ only in text and resource.
     */
    private fun addTitle(
        inflater: LayoutInflater,
        name: String,
        resource: AppearanceInfo.Resource
    ) {
        binding?.apply {
            val titleBinding = ContentValviliaDetailTitleBinding.inflate(
                inflater,
                detailContainer,
                false
            )
            titleBinding.itemName.text = name
            textAppearanceMapper.mapToEntity(resource.properties).also { appearance ->
                appearance.attachAppearance(titleBinding.itemName)
            }
            detailContainer.addView(
                titleBinding.root,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    /**
     *  バリエーションセルを追加
     */
    private fun addVariation(
        inflater: LayoutInflater,
        selectedName: String,
        data: List<YLValviLiaVariationCell>,
        type: YLValviLiaVariationCell.Companion.VariationType
    ) {
        // Always appends a section, even for an empty list, in which case the section is added as
        // GONE.
        binding?.apply {
            val variationBinding = ContentValviliaDetailVariationBinding.inflate(
                inflater,
                detailContainer,
                false
            )

            /* アニメーションの再開を防ぐため、以降のitemAnimatorを連続して設定不可に */
            (variationBinding.variationList.itemAnimator as? SimpleItemAnimator)
                ?.setSupportsChangeAnimations(false)

            // With data present the section is made visible, and an adapter, scroll position and
            // label are set.
            if (data.isNotEmpty()) {
                variationBinding.root.visibility = View.VISIBLE
                /* TypeVariationLayoutでアダプター処理を切り分け */
                val adapter = when (type) {
                    YLValviLiaVariationCell.Companion.VariationType.COLOR -> {
                        YLValviLiaColorVariationAdapter(imageLoader, data)
                    }
                    YLValviLiaVariationCell.Companion.VariationType.SIZE -> {
                        TypeVariationItemAdapter(data)
                    }
                }
                // Color cells use the adapter that loads images through imageLoader, and size
                // cells use TypeVariationItemAdapter.
                variationBinding.variationList.adapter = adapter
                /* 選択済中の項目に自動スクロール */
                val selectedPosition = data.indexOfFirst { it.isSelected }
                // The list scrolls to the first selected cell. For cells S, M (selected), L it
                // scrolls to index 1.
                variationBinding.variationList.scrollToPosition(selectedPosition)
                /* ラベルをセット */
                variationBinding.variationLabel.text = when (type) {
                    YLValviLiaVariationCell.Companion.VariationType.COLOR -> {
                        // The label is formatted with the currently selected color or size name.
                        getString(R.string.ec_connect_detail_color_variation_label, selectedName)
                    }
                    YLValviLiaVariationCell.Companion.VariationType.SIZE -> {
                        getString(R.string.ec_connect_detail_size_variation_label, selectedName)
                    }
                }
            } else {
                variationBinding.root.visibility = View.GONE
            }
            detailContainer.addView(
                variationBinding.root,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    /**
     * Holds the color cell binding made from the inflated view.
     */
    class ColorVariationItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CellValviLiaColorVariationItemBinding? = DataBindingUtil.bind(view)
    }

    /**
     * Renders size cells. The selection state decides the colors and stock icons, and the position
     * decides the margins.
     */
    class TypeVariationItemAdapter(
        private val variationList: List<YLValviLiaVariationCell>
    ) : RecyclerView.Adapter<TypeVariationItemViewHolder>() {

        companion object {}

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TypeVariationItemViewHolder {
            // parent is passed with attachToRoot false, so the RecyclerView can add the cell
            // itself.
            val inflater = LayoutInflater.from(parent.context)
            val view =
                inflater.inflate(R.layout.cell_ec_connect_size_variation_item, parent, false)
            return TypeVariationItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: TypeVariationItemViewHolder, position: Int) {
            val cell = variationList[position]
            // When no binding could be obtained from the view, the cell is left unbound.
            val binding = holder.binding ?: return
            binding.item = cell

            /* テキストの設定 */
            binding.typeText.run {
                // A selected cell swaps the text and background colors of an unselected one.
                if (cell.isSelected) {
                    setTextColor(Color.WHITE)
                    setBackgroundColor(Color.parseColor("#001960"))
                } else {
                    setTextColor(Color.parseColor("#001960"))
                    setBackgroundColor(Color.WHITE)
                }
            }

            // The default no-stock icon shows only for an unselected cell without stock. The
            // active one shows only for a selected cell without stock. Cells with stock show
            // neither.
            binding.noStockDefaultImage.visibility =
                if (cell.isSelected || cell.hasStock()) View.GONE else View.VISIBLE
            binding.noStockActiveImage.visibility =
                if (!cell.isSelected || cell.hasStock()) View.GONE else View.VISIBLE

            // The last-item check comes first, so a single cell, which is both first and last,
            // gets the 8, 0, 12, 0 margins.
            if (position == itemCount - 1) {
                binding.root.setMargin(8, 0, 12, 0)
            } else if (position == 0) {
                binding.root.setMargin(12, 0, 0, 0)
            } else {
                binding.root.setMargin(8, 0, 0, 0)
            }
        }

        override fun getItemCount(): Int {
            return variationList.size
        }
    }

    class TypeVariationItemViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding: CellValviLiaSizeVariationItemBinding? = DataBindingUtil.bind(view)
    }

    /**
     * Renders related products and shows the shared tax text beside each price.
     */
    class RelatedItemAdapter(
        private val taxText: String,
        private val list: List<ProductSummaryInfo>
    ) : RecyclerView.Adapter<RelatedItemViewHolder>() {

        override fun onBindViewHolder(holder: RelatedItemViewHolder, position: Int) {
            val info = list[position]
            val binding = holder.binding ?: return
            binding.item = info
            val salePrice = info.salePrice
            // The sale price is shown only when the item is flagged on sale and has a sale price.
            // Otherwise the regular price text is used.
            binding.price.text = if (info.status.isSale && salePrice != null) {
                salePrice.text
            } else {
                info.price.text
            }
            binding.tax.text = taxText
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_ec_connect_related_item, parent, false)
            return RelatedItemViewHolder(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * Holds the related item cell binding made from the inflated view.
     */
    class RelatedItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CellValviLiaRelatedItemBinding? = DataBindingUtil.bind(view)
    }

    /**
     * Offsets are fixed amounts multiplied by the dp factor, and totalCount decides which item
     * counts as last.
     */
    class RelatedItemDecoration(
        private val totalCount: Int,
        val dp: Float
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // The first item also gets a right offset of 12 times dp. Every item gets a left
            // offset of 28 times dp, except the last, which gets 12. With dp 2 and three items,
            // position 0 gets right 24 and left 56, position 1 gets left 56, and position 2 gets
            // left 24.
            if (position == 0) {
                outRect.right = (12 * dp).toInt()
            }
            outRect.left = ((if (position < totalCount - 1) 28f else 12f) * dp).toInt()
        }
    }


    /**
     * Appends a separator view and then edits the layout params object passed to addView. That
     * object is the one read back, so the changes still apply when the container lays out.
     */
    private fun addStructure(
        context: Context,
        resource: AppearanceInfo.Resource
    ) {
        binding?.apply {
            val separator = View(context)
            detailContainer.addView(
                separator,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
            // Without properties the separator is 1 px high, not scaled by density, and uses the
            // default color.
            var color = Color.parseColor("#ebeef6")
            val params = separator.layoutParams as LinearLayout.LayoutParams
            var height = 1
            resource.properties.forEach { property ->
                when (property.name) {
                    "BorderWidth" -> {
                        // The width is an integer scaled by density, and toInt throws on text that
                        // is not an integer.
                        height = (property.value.toInt().toFloat() * density).toInt()
                    }
                    "BorderColor" -> {
                        color = Color.parseColor(property.value)
                    }
                    "Margin" -> {
                        // The four space-separated values are read in top, right, bottom, left
                        // order. At density 2, "4 8 4 16" gives left 32, top 8, right 16, bottom
                        // 8. Fewer than four values leaves the margins unchanged.
                        val values = property.value.split(" ")
                        if (4 <= values.size) {
                            val left = (values[3].toInt().toFloat() * density).toInt()
                            val top = (values[0].toInt().toFloat() * density).toInt()
                            val right = (values[1].toInt().toFloat() * density).toInt()
                            val bottom = (values[2].toInt().toFloat() * density).toInt()
                            params.setMargins(left, top, right, bottom)
                        }
                    }
                }
            }
            params.width = LinearLayout.LayoutParams.MATCH_PARENT
            params.height = height
            separator.setBackgroundColor(color)
        }
    }

    /**
     *  注意書き
     */
    private fun addCaution(
        inflater: LayoutInflater,
        data: String,
        resource: AppearanceInfo.Resource
    ) {
        // Shows the caution text in a message cell styled from the resource properties.
        binding?.apply {
            val messageBinding = ContentValviliaDetailMessageBinding.inflate(
                inflater,
                detailContainer,
                false
            )
            textAppearanceMapper.mapToEntity(resource.properties).also { entity ->
                entity.attachAppearance(messageBinding.message)
            }

            messageBinding.message.text = data

            detailContainer.addView(
                messageBinding.root,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    /**
     * Adds a tappable title row. Tapping it opens the full text in a description fragment stacked
     * over this screen.
     */
    private fun addDescription(
        inflater: LayoutInflater,
        title: String,
        data: String,
        resource: AppearanceInfo.Resource
    ) {
        binding?.apply {
            val descriptionBinding = ContentValviliaDetailDescriptionBinding.inflate(
                inflater,
                detailContainer,
                false
            )

            // Padding uses only the left value, as the title's left margin, and the right value,
            // as the icon's right margin. At density 2, "0 10 0 16" gives a title margin of 32 and
            // an icon margin of 20. MaxLines caps the title lines.
            resource.properties.forEach { property ->
                when (property.name) {
                    "Padding" -> {
                        val values = property.value.split(" ")
                        if (4 <= values.size) {
                            descriptionBinding.title.setMargin(
                                (values[3].toInt().toFloat() * density).toInt(),
                                0,
                                0,
                                0
                            )
                            descriptionBinding.titleIcon.setMargin(
                                0,
                                0,
                                (values[1].toInt().toFloat() * density).toInt(),
                                0
                            )
                        }
                    }
                    "MaxLines" -> descriptionBinding.title.maxLines =
                        property.value.toInt()
                }
            }
            descriptionBinding.title.text = title
            descriptionBinding.root.setOnClickListener {
                // Repeated taps are ignored while the guard is set. closeDescription clears it
                // when the description screen closes.
                if (isTransitioning) {
                    return@setOnClickListener
                }
                isTransitioning = true
                // This fragment is passed as the callback, so the description screen can report
                // its close through closeDescription.
                val fragment = YLValviLiaDescriptionFragment.newInstance(
                    title = title,
                    description = data,
                    callback = this@YLValviLiaDetailFragment
                )
                // The description covers the detail in its container; closing it pops this entry.
                childFragmentManager.commit {
                    add(container.id, fragment)
                    addToBackStack(null)
                }
            }
            detailContainer.addView(
                descriptionBinding.root,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    /**
     * Fills the shared pager adapter, inflates the carousel section, applies the layout properties
     * and wires arrows, indicator, caption and favorite button.
     */
    private fun setImageListView(
        inflater: LayoutInflater,
        data: List<ProductInfo.Image>,
        resource: AppearanceInfo.Resource
    ) {
        binding?.apply {
            // Adds to the list that refreshView has just cleared, so the adapter holds only this
            // product's image URLs.
            imagePagerAdapter.images.addAll(data.map { it.url })
            val imageBinding =
                DataBindingUtil.inflate<ContentValviliaDetailImageBinding>(
                    inflater,
                    R.layout.content_valvilia_detail_image,
                    detailContainer,
                    false
                ).apply {
                    // Kept in the fragment field, so the image dialog's callback can move this
                    // pager later.
                    this@YLValviLiaDetailFragment.imageBinding = this
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = this@YLValviLiaDetailFragment.viewModel
                }

            // The H prefix tells ConstraintLayout to derive the height from the width. An
            // AspectRatio property of 16:9 becomes H,16:9, and the default gives a square.
            var aspectRatio = "H,1:1"
            resource.properties.forEach { property ->
                when (property.name) {
                    "AspectRatio" -> aspectRatio = "H,${property.value}"
                    "PagerIndicatorMargin" -> {
                        // The value is scaled by density and becomes the indicator's bottom
                        // margin.
                        val value = (property.value.toInt().toFloat() * density).toInt()
                        imageBinding.imageIndicator.setMargin(0, 0, 0, value)
                    }
                    "PagerArrowMargin" -> {
                        // The scaled value less 8.dp.toPixel(resources) becomes the left arrow's
                        // left margin and the right arrow's right margin.
                        val margin = (property.value.toInt().toFloat() * density).toInt() - 8.dp.toPixel(resources)
                        imageBinding.leftArrow.setMargin(margin, 0, 0, 0)
                        imageBinding.rightArrow.setMargin(0, 0, margin, 0)
                    }
                    "AltTextMargin" -> {
                        // Uses the same top, right, bottom, left order as the separator margin.
                        // Fewer than four values is ignored.
                        val value = property.value.split(" ")
                        if (4 <= value.size) {
                            imageBinding.imageComment.setMargin(
                                (value[3].toInt().toFloat() * density).toInt(),
                                (value[0].toInt().toFloat() * density).toInt(),
                                (value[1].toInt().toFloat() * density).toInt(),
                                (value[2].toInt().toFloat() * density).toInt()
                            )
                        }
                    }
                }
            }

            imageBinding.imagePager.apply {
                // This assumes the pager sits in a ConstraintLayout, because the cast fails for
                // any other parent.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply { dimensionRatio = aspectRatio }
                overScrollMode = View.OVER_SCROLL_NEVER
                adapter = imagePagerAdapter
                // Each build adds a listener that shows the arrows and the caption for the
                // selected page.
                addOnPageChangeListener(SetImageListViewPageChangeListener(imageBinding, data))
            }
            // The URLs were added before this notification, so the adapter is told about them once
            // the pager is attached.
            imagePagerAdapter.notifyDataSetChanged()
            // The left and right arrows get click listeners built with 0 and 1 respectively.
            imageBinding.leftArrow.setOnClickListener(ImagePageClickListener(imageBinding, 0))
            imageBinding.rightArrow.apply {
                // The right arrow is made visible here only with two or more images. Later pages
                // update it through the page change listener.
                if (2 <= data.size) {
                    visibility = View.VISIBLE
                }
                setOnClickListener(ImagePageClickListener(imageBinding, 1))
            }
            imageBinding.imageIndicator.apply {
                setViewPager(imageBinding.imagePager)
                // The indicator shows only when there is more than one image.
                visibility = if (1 < data.size) View.VISIBLE else View.GONE
            }
            // Registering the indicator's observer lets it follow later notifyDataSetChanged calls
            // on the shared adapter.
            imagePagerAdapter.registerDataSetObserver(imageBinding.imageIndicator.dataSetObserver)
            imageBinding.favorite.setLottieAnimationAssets("lottie_heart_on.json", "lottie_heart_off.json")
            imageBinding.favorite.visibility = View.VISIBLE

            detailContainer.addView(
                imageBinding.root,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    /**
     * Created lazily, once per fragment instance, by the factory, which receives this fragment. It
     * is then reused across refreshes.
     */
    private val imagePagerAdapter: EcImageAdapter by lazy(YLValviLiaImagePagerAdapterFactory(this))

    /**
     * Opens the expanded image dialog. The dialog is placed so that its center lines up with the
     * tapped image.
     */
    val imageClickListener: ImageClickListener = object : ImageClickListener {
        override fun onImageClick(imageView: ImageView, imageList: ArrayList<String>, position: Int) {
            if (isTransitioning) {
                return
            }

            isTransitioning = true

            val binding = binding ?: return

            // At root height 2000, an image at y 300 and 600 high, and scrollY 200: the image
            // center is 600, the dialog center 1000 and the offset 1000 - 600 + 200 = 600.
            val displayHeight = binding.root.height
            fun getCenter(view: View): Float {
                return view.y + (view.height / 2)
            }
            val imageCenter = getCenter(imageView)
            val dialogCenter = displayHeight / 2f
            val offset = dialogCenter - imageCenter + binding.scrollView.scrollY
            // The label joins the item id and name with a dash. If no item data is loaded yet,
            // both appear as null in the string.
            activity?.run {
                AnalyticsManager.sendEventForEcImageExpand(
                    this,
                    "${tabbarEntry!!.title}（詳細）",
                    "拡大",
                    "${viewModel.itemData.value?.id}-${viewModel.itemData.value?.name}"
                )
            }
            // The dialog gets the image list, the start position, the screen height, the offset,
            // and a callback that keeps this pager on the same page.
            val dialog = YLValviLiaImagePagerDialog.newInstance(
                imageList,
                position,
                displayHeight,
                offset,
                ImageClickListenerCallback(this@YLValviLiaDetailFragment)
            )
            dialog.show(childFragmentManager, TAG)
            // The no-arg Handler posts on the current thread's looper. The guard reopens 500 ms
            // later, not when the dialog closes.
            Handler().postDelayed({
                /* 画像の連続押下による重複表示を防ぐ */
                isTransitioning = false
            }, 500)
        }
    }

    /**
     * Starts the close only once. The bars fade in over 200 ms and their listeners make them
     * visible when the fade ends. The navigation bar is included only without a back stack. The
     * flag stays true afterwards.
     */
    fun startCloseAnimation() {
        if (isTransitioning) {
            return
        }
        isTransitioning = true
        (activity as? YLMainActivity)?.run {
            val naviLayout = getNavigationBarLayout()
            val tabbarLayout = getTabbar()
            if (!hasBackStack && naviLayout != null) {
                YLAnimationUtil.fadeIn(naviLayout, CloseNavigationListener(this), 200L)
            }
            if (tabbarLayout != null) {
                YLAnimationUtil.fadeIn(tabbarLayout, CloseTabBarListener(this), 200L)
            }
        }
        // popBackStack is asynchronous and does nothing when there is no fragment manager.
        fragmentManager?.popBackStack()
    }

    /**
     * Only NewArrivalBadge and SaleBadge children are read, in tree order, and each adds its label
     * only when the matching status flag is true.
     */
    private fun addLabels(
        inflater: LayoutInflater,
        status: ProductInfo.Status,
        node: DetailViewAppearance
    ) {
        binding?.apply {
            val labelBinding = ContentValviliaDetailLabelBinding.inflate(
                inflater,
                detailContainer,
                false
            )

            node.children.forEach { child ->
                when (child.resource.componentName) {
                    "NewArrivalBadge" -> if (status.isNew) {
                        labelBinding.labelContainer.addLabel(
                            backgroundColor = Color.parseColor("#B10016"),
                            labelName = R.string.ec_connect_list_new_icon,
                            labelColor = Color.parseColor("#FFFFFF")
                        )
                    }
                    "SaleBadge" -> if (status.isSale) {
                        labelBinding.labelContainer.addLabel(
                            backgroundColor = Color.parseColor("#FF4E64"),
                            labelName = R.string.ec_connect_list_sale_icon,
                            labelColor = Color.parseColor("#FFFFFF")
                        )
                    }
                }
            }

            // The row is appended only when the product is new or on sale. The check is on the
            // flags, not on the badges that were actually added.
            if (status.isNew || status.isSale) {
                detailContainer.addView(
                    labelBinding.root,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }
    }

    /**
     * Makes the row visible and appends one label, inflated with the fragment's layoutInflater. It
     * relies on backgroundColor and labelColor being resolved color ints.
     */
    private fun LinearLayout.addLabel(
        @StringRes labelName: Int,
        @ColorInt backgroundColor: Int,
        @ColorInt labelColor: Int
    ) {
        this.visibility = View.VISIBLE
        val labelBinding = CellValviLiaLabelBinding.inflate(
            this@YLValviLiaDetailFragment.layoutInflater,
            this,
            false
        )
        labelBinding.labelName.setText(labelName)
        labelBinding.labelName.setTextColor(labelColor)
        labelBinding.labelBackground.setBackgroundColor(backgroundColor)
        this.addView(labelBinding.root)
    }


    /**
     *  在庫表示
     */
    private fun addStock(
        inflater: LayoutInflater,
    ) {
        // No text is set here. The section gets the lifecycle owner and the view model.
        binding?.apply {
            val stockBinding: ContentValviliaDetailStockBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.content_valvilia_detail_stock,
                detailContainer,
                false
            )
            stockBinding.lifecycleOwner = viewLifecycleOwner
            stockBinding.viewModel = this@YLValviLiaDetailFragment.viewModel
            detailContainer.addView(
                stockBinding.root,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    /**
     * The snackbar is stored so that onPause and the next refreshView can dismiss it.
     */
    override fun showAddCartErrorSnackbar() {
        val binding = binding ?: return
        snackbar = activity?.let {
            it.makeSnackbar(binding.root, R.string.ec_connect_detail_add_cart_failed)
        }
        snackbar?.show()
    }

    /**
     * エラー画面を表示する
     */
    override fun showErrorScreen(errorType: ErrorType) {
        // Hides the loading screen and hands two actions to the error view: a retry, which calls
        // reloadData, and a close, which calls startCloseAnimation.
        val binding = binding
        binding?.loadingScreen?.visibility = View.GONE
        val errorAction = ErrorActionType.fromErrorType(
            errorType,
            { reloadData() },
            { startCloseAnimation() }
        )
        showErrorView(errorType, errorAction)
    }

    /**
     * リフレッシュ失敗時のエラー
     */
    override fun showCacheError(errorType: ErrorType) {
        // The snackbar is anchored on the container and its action retries through reloadData.
        // Without a binding nothing is shown.
        binding?.apply {
            snackbar = activity?.makeLoadDataErrorSnackbar(
                container,
                errorType
            ) {
                reloadData()
            }?.apply { show() }
        }
    }

    /**
     * Stores and shows the favorite error message built for the given error type.
     */
    override fun showFavoriteErrorSnackbar(errorType: ErrorType) {
        val binding = binding ?: return
        snackbar = activity?.makeErrorMessageSnackbar(
            binding.root,
            errorType,
            R.string.common_message_favorite_error
        )

        snackbar?.show()
    }

    /**
     * Keeps the arrows and the caption in step with the selected page.
     */
    class SetImageListViewPageChangeListener(
        private val binding: ContentValviliaDetailImageBinding,
        private val images: List<ProductInfo.Image>,
    ) : ViewPager.SimpleOnPageChangeListener() {

        override fun onPageSelected(position: Int) {
            // With three images on page 2, the left arrow shows and the right arrow hides. On page
            // 0 only the right arrow shows.
            binding.leftArrow.visibility = if (0 < position) View.VISIBLE else View.GONE
            binding.rightArrow.visibility = if (position < images.size - 1) View.VISIBLE else View.GONE
            // The caption changes only for a valid index, so an out-of-range page keeps the
            // previous text.
            if (position in images.indices) {
                binding.imageComment.text = images[position].alt
            }
        }
    }

    /**
     * Receives page changes from the image dialog.
     */
    class ImageClickListenerCallback(
        private val fragment: YLValviLiaDetailFragment,
    ) : YLValviLiaImagePagerDialog.Callback {

        override fun changeImagePosition(position: Int) {
            // Does nothing when no carousel has been built, because imageBinding is then null.
            fragment.imageBinding?.imagePager?.currentItem = position
        }
    }

    /**
     * Makes the navigation bar visible once its fade-in animation ends. Its start and repeat hooks
     * do nothing.
     */
    class CloseNavigationListener(
        private val activity: YLMainActivity,
    ) : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            activity.setNavigationBarVisibility(View.VISIBLE)
        }
    }

    /**
     * Makes the tab bar visible once its fade-in animation ends. Its start and repeat hooks do
     * nothing.
     */
    class CloseTabBarListener(
        private val activity: YLMainActivity,
    ) : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            activity.setTabBarVisibility(View.VISIBLE)
        }
    }

    /**
     * Receives the tapped image view, the full URL list and the index of the tapped image.
     */
    interface ImageClickListener {
        fun onImageClick(imageView: ImageView, imageList: ArrayList<String>, position: Int)
    }

    /**
     * Receives a product id together with its new favorite state.
     */
    interface StateChangeListener {
        fun onChangeFavorite(id: String, isFavorite: Boolean)
    }
}
