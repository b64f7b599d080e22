/*
 * Shows one shop as a card: a RelativeLayout that inflates card_shop_detail, owns a
 * YLShopDetailCardViewModel and registers itself as that view model's callback. init wires the
 * binding, the image pager, the route button, the favorite heart and the card taps. Shop data
 * reaches the view model through init or setData, and the view model answers through render, which
 * fills the image pager and rebuilds the detail rows, and through clickRouteButton. Taps on
 * images, rows, buttons, the heart and the route are not handled here but forwarded to the host's
 * CallBack. The change*Ratio methods resize margins, padding, the heart and the shop name from a
 * ratio, and ShopBioViewHolder styles the rows that carry a category.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.NewRelic
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.regex.Pattern
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.util.YLIOSCompatibility
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.CardShopDetailBinding
import li.yapp.sdk.databinding.CellShopBioBinding
import li.yapp.sdk.databinding.CellShopDetailCardBinding
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.support.YLGlideSupport

/**
 * Implements YLShopDetailCardViewModel.CallBack so that render and clickRouteButton below are the
 * entry points the view model calls through viewModel.callBack, which is set in the init block.
 */
class YLShopDetailCard : RelativeLayout, YLShopDetailCardViewModel.CallBack {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * コールバック用のインターフェース.
     *
     */
    interface CallBack {
        fun onImageClick(index: Int)
        fun onRowClick(link: YLLink)
        fun onButtonClick(link: YLLink, analyticsEvent: YLAnalyticsEvent)
        fun onCardClick()
        fun onRouteButtonClick(latLng: LatLng, analyticsScreen: YLAnalyticsScreen)
        fun onInitListData()
        // Receives the state the user asked for, not the current one: the heart listener in init
        // passes the negation of viewModel.isFavorite and leaves the heart itself alone until
        // setFavorite is called.
        fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String, label: String)
    }


    /**
     * adapter for recycler view.
     *
     * @property context
     */
    class MyAdapter(
        val context: Context,
        val callBack: CallBack
    ) : RecyclerView.Adapter<MyAdapter.PagerViewHolder>() {

        /**
         * コールバック
         */
        interface CallBack {
            /**
             * Receives the adapter position of the tapped page; init forwards it unchanged to
             * CallBack.onImageClick.
             */
            fun onImageTap(index: Int)

        }

        /**
         * 表示する画像
         */
        var images: List<YLLink> = ArrayList();

        /**
         * ViewHolder.
         *
         * @property imageView
         */
        inner class PagerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {

            /**
             * Loads the bitmap into a CustomTarget and copies it onto the ImageView when ready, so
             * the view keeps whatever it showed until the new image arrives.
             */
            fun bind(link: YLLink) {
                YLGlideSupport.with(context)
                    .load(link.href, object : CustomTarget<Bitmap>(){
                        // Left empty, so clearing the request does not blank the ImageView.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            imageView.setImageBitmap(resource)
                        }
                    })
                imageView.setOnClickListener {
                    // adapterPosition is read at tap time rather than captured at bind time, so it
                    // follows later moves of the holder; it is RecyclerView.NO_POSITION (-1) if
                    // the holder is no longer bound.
                    callBack.onImageTap(adapterPosition)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
            val imageView = ImageView(context)
            // Each page fills the pager, and CENTER_CROP crops the image to that size instead of
            // letting it set the page size.
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // The radius comes from a dimension resource, so every page gets the same corner
            // rounding.
            imageView.clipToRoundedCorner(imageView.context.resources.getDimension(R.dimen.shop_map_detail_card_detail_image_list_cell_radius))

            return PagerViewHolder(imageView)
        }

        override fun getItemCount() = images.size

        override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
            holder.bind(images[position])
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // Turns off clipping on the pager's inner RecyclerView so that page content outside
            // its bounds, such as the neighbouring pages exposed by the side padding set in init,
            // is still drawn.
            recyclerView.clipChildren = false
        }

    }//end of MyAdapter

    companion object {
        @JvmField
        val TAG = "YLShopDetailCard"
    }

    /**
     * binding
     */
    private val binding = DataBindingUtil.inflate<CardShopDetailBinding>(
        LayoutInflater.from(context),
        R.layout.card_shop_detail, this, true
    )

    /**
     * view model
     */
    val viewModel = YLShopDetailCardViewModel()


    /**
     * Runs after binding and viewModel above are initialised but before the property initialisers
     * declared below it (callBack, designSettings, adapter, shopNameHeight), so it must not read
     * those. It starts the card in a loading state: spinner visible, and buttons, images and
     * details hidden until render switches them.
     */
    init {
        viewModel.callBack = this
        binding.viewModel = viewModel
        viewModel.progressVisibility.value = View.VISIBLE
        viewModel.buttonContainerVisibility.value = View.GONE
        viewModel.imageListVisibility.value = View.GONE
        viewModel.detailVisibility.value = View.GONE
    }

    /**
     * コールバック用
     */
    var callBack: CallBack? = null

    /**
     * design settings.
     */
    var designSettings: ApplicationDesignSettings? = null

    /**
     * adapter
     */
    private var adapter: MyAdapter? = null

    /**
     * shop named height.
     */
    internal var shopNameHeight: Int = 0

    private fun getRouteButtonClickListener(): View.OnClickListener = View.OnClickListener {
        viewModel.clickRouteButton()
    }

    /**
     * 初期化
     *
     * @param fragment
     * @param data
     * @param designSettings
     * @param callBack
     */
    fun init(
        fragment: YLShopMapFragment,
        data: YLShopDetailData?,
        designSettings: ApplicationDesignSettings?,
        callBack: CallBack
    ) {
        // Stored for later: render and addEntryCell read designSettings for divider and text
        // colours and fall back to Color.TRANSPARENT when it is null.
        this.callBack = callBack
        this.designSettings = designSettings

        val binding = this.binding
        // The view model's visibility and text values are LiveData observed by the layout, and
        // data binding only pushes their changes to the views once a lifecycle owner is set.
        binding.lifecycleOwner = fragment

        //ViewModelとのBind
        val viewModel = this.viewModel

        // A null data leaves the view model empty; setData can supply the shop later.
        if (data != null) {
            viewModel.setCell(data)
        }

        //画像リスト初期化
        val adapter = MyAdapter(context, object : MyAdapter.CallBack{
            override fun onImageTap(index: Int) {
                this@YLShopDetailCard.callBack?.onImageClick(index)
            }
        })
        // Kept in a field because render replaces its image list and calls notifyDataSetChanged on
        // it.
        this.adapter = adapter
        // Keeps two pages on each side built ahead of time, so neighbours shown in the padding
        // area are already laid out when swiped in.
        binding.imageList.offscreenPageLimit = 2
        binding.imageList.adapter = adapter
        // The side padding shows part of the previous and next images. ItemSpacingDecoration is
        // given the page margin in pixels for the spacing between pages.
        val pagerPadding = resources.getDimensionPixelSize(R.dimen.shop_map_detail_card_detail_image_list_padding)
        val pagerMargin = resources.getDimensionPixelSize(R.dimen.shop_map_detail_card_detail_image_page_margin)
        binding.imageList.apply {
            binding.imageList.setPadding(pagerPadding, 0, pagerPadding, 0)
            // ページ間のマージンのPxを設定
            val pageMarginPx = pagerMargin

            val decoration = ItemSpacingDecoration(pageMarginPx)
            // RecyclerView に ItemDecoration を追加
            binding.imageList.addItemDecoration(decoration)
        }
        val routeButtonTxt = resources.getString(R.string.shop_detail_title_route)
        // The route button is Compose content. Its tap goes through the same listener as address
        // rows with a route: link, which calls viewModel.clickRouteButton.
        binding.routeButton.setContent {
            RouteButton(
                onClick = {
                    getRouteButtonClickListener().onClick(null)
                },
                text = routeButtonTxt,
            )
        }

        // お気に入りボタン（ハート）
        binding.favoriteImage.setLottieAnimationAssets("lottie_heart_on.json","lottie_heart_off.json")
        //お気に入り有無の反映
        binding.favoriteImage.changeSwitchStatus(viewModel.isFavorite)
        //お気に入りボタンのリスナー
        binding.favoriteImage.setOnClickListener {
            // Reads the view model at tap time, so shopId, isFavorite and analytics reflect the
            // latest setCell or setFavorite. Missing analytics category or label is sent as an
            // empty string.
            val viewModel = this@YLShopDetailCard.viewModel
            this@YLShopDetailCard.callBack?.favoriteClick(
                viewModel.shopId,
                !viewModel.isFavorite,
                viewModel.analyticsEvent?.category.orEmpty(),
                viewModel.analyticsEvent?.label.orEmpty()
            )
        }

        // The card and its scroll view both report onCardClick, so a tap on the scroll area counts
        // as a tap on the card.
        binding.card.setOnClickListener {
            this@YLShopDetailCard.callBack?.onCardClick()
        }
        binding.scroll.setOnClickListener {
            this@YLShopDetailCard.callBack?.onCardClick()
        }
    }

    /**
     * 表示
     *
     * @param images 画像のリスト
     * @param cells さらに読み込みたい詳細
     */
    override fun render(images: List<YLLink>, cells: List<YLShopJSON.Entry>) {

        //View切り替え
        val viewModel = this.viewModel
        // The buttons are shown as soon as render runs, whether or not there are images or cells.
        viewModel.buttonContainerVisibility.value = View.VISIBLE

        //画像のリスト
        if (images.isNotEmpty()) {
            // If init has not been called yet, adapter is null and the images are dropped without
            // showing the list.
            val adapter = this.adapter
            if (adapter != null) {
                adapter.images = ArrayList()
                adapter.images = images
                adapter.notifyDataSetChanged()
                viewModel.imageListVisibility.value = View.VISIBLE
            }
        }else{
            viewModel.imageListVisibility.value = View.GONE
        }

        //店舗詳細説明
        val detailContainer = binding.detailContainer
        // The container is cleared first, so a second render replaces the rows instead of adding
        // to them. Rows are then added in a fixed order: divider, summary, address, then the extra
        // cells.
        detailContainer.removeAllViews()
        val borderView = RelativeLayout(context)
        borderView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            context.resources.getDimension(R.dimen.shop_map_detail_card_border_height).toInt()
        )
        // The top divider's height comes from a dimension resource and its colour from the list
        // settings.
        borderView.setBackgroundColor(designSettings?.list?.dividerColor ?: Color.TRANSPARENT)
        detailContainer.addView(borderView)

        //店舗詳細説明
        val shopSummary = viewModel.shopSummary.value
        // The summary row is added only when the view model's summary is non-empty, and it has no
        // title, icon or link.
        if(!shopSummary.isNullOrEmpty()) {
            val entry = YLShopJSON.Entry()
            entry.summary = shopSummary
            addEntryCell(entry, detailContainer)
        }

        //住所を表示するセル
        val cell = YLShopJSON.Entry()
        cell.title = resources.getString(R.string.shop_detail_title_address)
        // The address row is always added, even when the address is null, in which case its
        // summary is an empty string and addEntryCell hides it.
        cell.summary = viewModel.shopAddress.value ?: ""
        cell.imageResId = R.drawable.ic_pin
        // A bare route: link makes addEntryCell attach the route listener to the address row, so
        // tapping the address asks for a route.
        val routeLink = YLLink().apply {
            this.href = "route:"
        }
        cell.link = listOf(routeLink)
        addEntryCell(cell, detailContainer)

        //カテゴリが設定されている場合、youngbio形式のセルを使うようにする
        if (cells.isNotEmpty()) {
            // A cell with a non-empty category is drawn with the cell_shop_bio layout. Any other
            // cell goes through addEntryCell like the address row.
            cells.forEach { cell ->
                if (cell.category.isNotEmpty()) {
                    val cellView = LayoutInflater.from(context).inflate(R.layout.cell_shop_bio, detailContainer, false)
                    // Only the first link of a bio cell is used. A cell with no links gets a
                    // listener that does nothing.
                    cellView.setOnClickListener {
                        cell.link.firstOrNull()?.let { link ->
                            callBack?.onRowClick(link)
                        }
                    }
                    // The holder is used here only to style the inflated view once.
                    // YLShopJSON.Entry is passed where bindElse expects a YLBioJSON.Entry.
                    ShopBioViewHolder(cellView).bindElse(cell)
                    detailContainer.addView(cellView)
                } else {
                    addEntryCell(cell, detailContainer)
                }
            }
        }

        //detailの表示
        viewModel.detailVisibility.value = View.VISIBLE
        // The spinner is hidden last, after all rows are in the container.
        viewModel.progressVisibility.value = View.GONE
    }

    /**
     * スクロール位置を先頭に戻す.
     */
    fun resetScroll() {
        // A fling with zero velocity replaces any fling still running, so the smooth scroll to the
        // top is not fought by leftover momentum.
        binding.scroll.fling(0)
        binding.scroll.smoothScrollTo(0, 0)
    }

    /** セルの追加*/
    /**
     * an entry cells.
     *
     * @param entry
     * @param container
     */
    fun addEntryCell(entry: YLShopJSON.Entry, container: LinearLayout) {


        CellShopDetailCardBinding.inflate(LayoutInflater.from(context), container, false).run {
            container.addView(root)

            // Only a non-null empty title hides the title view. A null title takes the else branch
            // and sets null text on a visible view. The summary below follows the same rule.
            if (entry.title != null && entry.title.isEmpty()) {
                title.visibility = View.GONE
            } else {
                title.text = entry.title
                title.setTextColor(designSettings?.list?.accessoryColor ?: Color.TRANSPARENT)
                title.visibility = View.VISIBLE
            }
            if (entry.summary != null && entry.summary.isEmpty()) {
                summary.visibility = View.GONE
            } else {
                summary.text = entry.summary
                summary.setTextColor(designSettings?.list?.bodyTextColor ?: Color.TRANSPARENT)
                summary.visibility = View.VISIBLE
            }
            // The space between title and summary is shown only when both are visible, so a single
            // text line has no gap under it.
            space.visibility = if (title.visibility == VISIBLE && summary.visibility == VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
            border.setBackgroundColor(designSettings?.list?.dividerColor ?: Color.TRANSPARENT)
            // ImageResIdがnullじゃなかったら優先
            image.visibility = View.GONE
            entry.imageResId?.let {
                image.setImageResource(it)
                image.visibility = View.VISIBLE
            } ?: run {
                entry.link?.firstOrNull { link ->
                    link.type?.let { type ->
                        val patternImgIcon = "^image/.*"
                        val p = Pattern.compile(patternImgIcon)
                        p.matcher(type).matches()
                    }
                    ?: false
                }?.let { link ->
                    val iconPath = BaseApplication.getIconPath(link.href)
                    val bodyTextColor = designSettings?.list?.bodyTextColor ?: Color.TRANSPARENT
                    // The icon path comes from BaseApplication.getIconPath of the link href. The
                    // load is handed to YLShopDetailCardCreateDetailCellClosure2 together with the
                    // body text colour and the target image view.
                    YLGlideSupport.with(context)
                        .load(
                            iconPath,
                            YLShopDetailCardCreateDetailCellClosure2(bodyTextColor, this@YLShopDetailCard, image)
                        )
                    image.visibility = View.VISIBLE
                }
            }

            var finalLink : YLLink? = null
            val filteredLinks = entry.link
            // Image links are removed first, so the link that supplies the icon can never become
            // the row's tap target.
            val filteredLinks2 = filteredLinks.filter { link -> !link.type.startsWith("image/") }

            // Every matching link overwrites finalLink, so the last one wins. For links [https:…,
            // tel:…, other:…] the row opens tel:…, and the unrecognised scheme is ignored. A
            // route: link is copied into a new YLLink that carries only its href.
            for(link in filteredLinks2) {
                val href = link.href
                val isAllowUrl = href.startsWith("http:") ||
                        href.startsWith("https:") ||
                        href.startsWith("native:/action/browser") ||
                        href.startsWith("tel:") ||
                        href.startsWith("mailto:")
                if (isAllowUrl) {
                    finalLink = link
                } else if (href.startsWith("route:")) {
                    finalLink = YLLink().apply {
                        this.href = href
                    }
                }
            }

            // Web, browser, tel and mailto links report the entry's analytics through
            // onButtonClick. A route: link reuses the route listener. When no listener results,
            // the row is not made clickable.
            val listener : View.OnClickListener? = finalLink?.let { finalLink ->
                val href = finalLink.href
                if (href.startsWith("native:/action/browser")
                    || href.startsWith("http:")
                    || href.startsWith("https:")
                    || href.startsWith("tel:")
                    || href.startsWith("mailto:")) {
                    val analytics = entry.analytics
                    if (finalLink.href.isNotEmpty()) {
                        View.OnClickListener {
                            callBack?.onButtonClick(finalLink, analytics)
                        }
                    } else {
                        null
                    }
                } else if (href.startsWith("route:")) {
                    getRouteButtonClickListener()
                } else {
                    null
                }

            }
            listener?.let {
                root.setOnClickListener(listener)
            }
        }
    }//end addEntryCell

    /**
     * an image get.
     *
     * @return
     */
    val images : List<YLLink>
        get() = this.viewModel.images

    /**
     * 画面名の取得
     *
     */
    val screenName : String?
        get(){
            // Null when the view model has no analytics screen.
            return this.viewModel.analyticsScreen?.screenName
        }

    /**
     * お気に入り状態のセット
     *
     */
    fun setFavorite(isFavorite: Boolean){
        val favoriteImage = binding.favoriteImage
        if(favoriteImage.isSwitchOn() != isFavorite){
            favoriteImage.changeSwitchStatus(isFavorite)
        }

        viewModel.isFavorite = isFavorite
    }

    /**
     * マップからのルート検索結果クリックイベントのコール
     *
     */
    override fun clickRouteButton(latLng: LatLng) {
        // When the view model has no analytics screen, the route request is dropped and the host
        // is not called.
        val analyticsScreen = this.viewModel.analyticsScreen
        analyticsScreen?.let{analyticsScreen ->
            callBack?.onRouteButtonClick(latLng, analyticsScreen)
        }
    }

    /**
     * isDetailData is passed on to setCell. Only when it is false is a global layout listener
     * added on the shop name, through YLShopDetailCardSetDataClosure with this card. The heart is
     * then set straight from the data without the difference check used in setFavorite.
     */
    fun setData(detailData: YLShopDetailData, isDetailData:Boolean = false){
        val binding = this.binding

        if(!isDetailData) {
            val shopName = binding.shopName
            shopName
                .viewTreeObserver
                .addOnGlobalLayoutListener(YLShopDetailCardSetDataClosure(shopName, this))
        }
        viewModel.setCell(detailData, isDetailData)

        binding.favoriteImage.changeSwitchStatus(detailData.isFavorite)
    }

    /**
     * 情報部分のアルファ値調整.
     *
     * @param alphaRatio
     */
    fun changeInfoContentAlphaRatio(alphaRatio : Float){
        val binding = this.binding
        // お気に入りボタン　すぐに消す
        val favoriteAlphaNum = 1 - (alphaRatio * 2)
        when {
            alphaRatio.toDouble() <= 0.5 -> binding.favoriteContainer.alpha = favoriteAlphaNum
            else -> binding.favoriteContainer.alpha = 0F
        }

        // 店舗名
        var shopNameAlphaNum = 1 - ((alphaRatio.toDouble() - 0.5) * 2).toFloat()
        val initShopNameHeight = shopNameHeight
        // shopNameHeight starts at 0, and while it is 0 the shop name is left untouched.
        if(initShopNameHeight > 0) {
            when {
                alphaRatio.toDouble() >= 0.5 -> {
                    binding.shopName.height = (initShopNameHeight * shopNameAlphaNum).toInt()
                    binding.shopName.alpha = shopNameAlphaNum
                }
                else -> {
                    binding.shopName.height = initShopNameHeight
                    binding.shopName.alpha = 1F
                }
            }
        }
    }

    /**
     * 比率に合わせて上の余白を変更する.
     *
     * @param marginRatio
     */
    fun changeMarginRatio(marginRatio : Float, isEdgeToEdge: Boolean){
        val binding = this.binding
        binding.shopLocationContainer.apply {

            // The status bar height is looked up through the platform's status_bar_height
            // dimension and added only in edge-to-edge mode.
            val statusBarHeightResId = getResources().getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if(isEdgeToEdge){ getResources().getDimensionPixelSize(statusBarHeightResId).toFloat() }else{0.0F}

            val marginFloatHeight = getContext().resources.getDimension(R.dimen.shop_map_detail_card_location_margin)
            // Both parts are scaled by the ratio: with a 40px margin, a 24px status bar and ratio
            // 0.5, the top margin is (40 + 24) × 0.5 = 32px. Ratio 0 removes it.
            val marginFloat = (marginFloatHeight + statusBarHeight) * marginRatio
            val margin = marginFloat.toInt()

            val marginParam = this.layoutParams as MarginLayoutParams
            // Only the top margin changes. The left, right and bottom margins are kept, and the
            // params are set again so the change is laid out.
            marginParam.setMargins(marginParam.leftMargin, margin, marginParam.rightMargin, marginParam.bottomMargin)
            this.layoutParams = marginParam
        }
    }

    /**
     * 比率に合わせて横の余白を変更する.
     *
     * @param paddingRatio
     */
    fun changePaddingRatio(paddingRatio : Float){
        val binding = this.binding

        binding.card.apply {
            val param = this.layoutParams as MarginLayoutParams
            val paddingFloat = getContext().resources.getDimension(R.dimen.shop_map_detail_card_outer_padding)
            // Start and end margins are set to the same value: a 16px outer padding at ratio 0.25
            // gives 4px on each side.
            param.marginStart = (paddingFloat * paddingRatio).toInt()
            param.marginEnd = (paddingFloat * paddingRatio).toInt()
            this.layoutParams = param
        }
    }

    /**
     * ViewPager2のアイテムを変更する.
     */
    fun setImagePagerItem(position: Int){
        // Jumps to the page without a swipe animation.
        binding.imageList.setCurrentItem(position, false)
    }

    /**
     * Styles one view inflated from cell_shop_bio from an entry's category appearance. It is
     * created directly from a view here rather than through an adapter.
     */
    class ShopBioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * コンテキスト
         */
        private val context = itemView.context

        /**
         * density information value.
         */
        private val density = YLWindowUtil.getDensity(context)

        /**
         * binding
         */
        private val binding: CellShopBioBinding = CellShopBioBinding.bind(itemView)

        init {
            // The image view gets the negative of YLWindowUtil.getAdditionalPadding on both sides,
            // once per holder.
            val additionalScaledWidth = (YLWindowUtil.getAdditionalPadding(context) * -1)
            binding.imageFraction.setPadding(additionalScaledWidth, 0, additionalScaledWidth, 0)

        }

        /**
         * When category is set.
         * Show youngBio form cells.
         *
         * @param entry
         */
        fun bindElse(entry: YLBioJSON.Entry) {
            // Each style list is applied only when non-empty. When present it is read as four
            // values in setPadding order: left, top, right, bottom.
            val itemView = this@ShopBioViewHolder.itemView
            val context = this.context

            //Applies the style associated with a category if it exists, or applies the default style otherwise.
            val categoryAppearance = entry.getCategoryAppearance(context)

            //余白
            val margin = categoryAppearance.margin
            if (margin.isNotEmpty()) {
                // The category margin is applied as padding on the whole row, while the inner
                // padding below goes on innerView.
                itemView.setPadding(margin[0], margin[1], margin[2], margin[3])
            }

            //innerの余白
            val padding = categoryAppearance.padding
            val binding = this.binding
            if (padding.isNotEmpty()) {
                binding.innerView.setPadding(padding[0], padding[1], padding[2], padding[3])
            }

            //境界線
            val border = categoryAppearance.borderWidth
            if (border.isNotEmpty()) {
                binding.borderLayout.setBorder(border[0], border[1], border[2], border[3], categoryAppearance.borderColor)
            }

            //tittle
            val title = binding.title
            if (!entry.title.isNullOrEmpty()) {
                title.text = entry.title
                title.visibility = View.VISIBLE
                title.setTextColor(categoryAppearance.textColor)
                title.textSize = categoryAppearance.textFontSize
                title.gravity = categoryAppearance.textGravity
            } else {
                title.visibility = View.GONE
            }

            //日付
            val publish = binding.publish
            // Expects the pattern yyyy-MM-dd'T'HH:mm:ssZ, with a numeric zone offset at the end,
            // and shows the date reformatted as yyyy/MM/dd kk:mm. Text that does not parse is
            // reported to NewRelic with the raw value, and the date is hidden.
            val dateText = entry.published
            if (dateText != null) {
                try {
                    val published = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                            .parse(dateText)
                    val formatted = DateFormat.format("yyyy/MM/dd kk:mm", published) as String
                    publish.text = formatted
                    publish.visibility = View.VISIBLE
                    publish.setTextColor(categoryAppearance.accessoryTextColor)
                    publish.textSize = categoryAppearance.accessoryTextFontSize
                    publish.gravity = categoryAppearance.accessoryextGravity
                } catch (e: ParseException) {
                    // パースできないときは公開日表示なし
                    val params = hashMapOf<String, Any>(
                            "errorNo" to "202311-262",
                            "data" to dateText
                    )
                    NewRelic.recordHandledException(e, params)
                    publish.visibility = View.GONE
                }
            } else {
                publish.visibility = View.GONE
            }

            //summary
            val summary = binding.summary
            if (entry.summary.isNotEmpty()) {
                summary.text = entry.summary
                summary.visibility = View.VISIBLE
                summary.setTextColor(categoryAppearance.detailTextColor)
                summary.textSize = categoryAppearance.detailTextFontSize
                summary.gravity = categoryAppearance.detailTextGravity
            } else {
                summary.visibility = View.GONE
            }

            // タイトルのみの場合はテキスト領域の高さを親に合わせる
            if (title.visibility == View.VISIBLE && publish.visibility == View.GONE && summary.visibility == View.GONE) {
                (binding.textComponent.layoutParams as LinearLayout.LayoutParams).height = LayoutParams.MATCH_PARENT
            }

            // The share of the row width taken by the text column. The image column gets the rest.
            val primaryColumnWidthFraction = categoryAppearance.primaryColumnWidthFraction

            //contentImage
            val contentImageUrl = entry.contentImageUrl

            // Both image views and the repeat background start hidden or reset, and the category
            // background colour is set before the image branches, which can then replace it.
            binding.imageFraction.visibility = View.GONE
            binding.imageComponent.visibility = View.GONE
            binding.borderLayout.background = ColorDrawable(categoryAppearance.backgroundColor)

            // 画像が存在するかどうか
            if (contentImageUrl.isNotEmpty()) {

                // 画像のサイズを取得(0.0~1.0%)
                if (0.0F < primaryColumnWidthFraction && primaryColumnWidthFraction < 1.0F) {
                    // 0.0〜1.0の間
                    run {
                        val contentImageSize = entry.getContentImageSize(context)
                        contentImageSize?.run {
                            // A blank ALPHA_8 bitmap of the expected image size holds the space
                            // until Glide delivers the image, so the row does not jump when it
                            // loads. With no known size, no placeholder is set.
                            val placeHolder = Bitmap.createBitmap(
                                contentImageSize.width,
                                contentImageSize.height,
                                Bitmap.Config.ALPHA_8
                            )
                            binding.imageFraction.setImageBitmap(placeHolder)
                        }
                        YLGlideSupport.with(context)
                            .load(
                                contentImageUrl,
                                binding.imageFraction,
                                contentImageSize
                            )
                        (binding.imageComponent.layoutParams as LinearLayout.LayoutParams).run {
                            weight = (1 - primaryColumnWidthFraction)
                            width = 0
                            height = LayoutParams.WRAP_CONTENT
                            binding.imageComponent.layoutParams = this
                        }
                        (binding.textComponent.layoutParams as LinearLayout.LayoutParams).run {
                            weight = (primaryColumnWidthFraction)
                            width = 0
                            height = LayoutParams.WRAP_CONTENT
                            binding.textComponent.layoutParams = this
                        }
                        binding.innerView.invalidate()
                    }

                    // テキストが全くない場合の対応
                    if (entry.summary.isEmpty()) {
                        // A single space keeps the summary visible, so the text column still takes
                        // its share next to the image.
                        binding.summary.text = " "
                        binding.summary.visibility = View.VISIBLE
                    }

                    binding.imageFraction.visibility = View.VISIBLE
                    binding.imageComponent.visibility = View.VISIBLE

                } else if (!entry.hasText() && !entry.isSearchBar()) {
                    // タイトルもテキストも何もないセルのbackground
                    run {
                        val contentImageSize = entry.getContentImageSize(context)
                        contentImageSize?.run {
                            val placeHolder = Bitmap.createBitmap(
                                contentImageSize.width,
                                contentImageSize.height,
                                Bitmap.Config.ALPHA_8
                            )
                            binding.imageFraction.setImageBitmap(placeHolder)
                        }
                        YLGlideSupport.with(context)
                            .load(
                                contentImageUrl,
                                binding.imageFraction,
                                contentImageSize
                            )
                        (binding.imageComponent.layoutParams as LinearLayout.LayoutParams).run {
                            weight = 1F
                            width = 0
                            height = LayoutParams.WRAP_CONTENT
                            binding.imageComponent.layoutParams = this
                        }
                        binding.imageFraction.visibility = View.VISIBLE
                        binding.imageComponent.visibility = View.VISIBLE
                    }
                } else {
                    // その他画像のbackgroundはふつうにPopulateする
                    if (0 != categoryAppearance.backgroundRepeat) {
                        // 繰り返しあり
                        binding.borderLayout.setRepeatBackground(contentImageUrl, true)
                    } else {
                        // 繰り返しなし
                        binding.borderLayout.setRepeatBackground(contentImageUrl, false)
                        // Without repeating, the top padding is scaled by widthRatio divided by
                        // density. For example, a widthRatio of 3 at density 2 gives rate 1.5, so
                        // a top padding of 20 becomes 30.
                        val densityCd = YLWindowUtil.getDensity(context)
                        val rate = YLIOSCompatibility.widthRatio(context) / densityCd

                        // 上のpaddingを画像の比率に合わせて変更する
                        if (padding.isNotEmpty()) {
                            binding.innerView.setPadding(padding[0], (padding[1] * rate).toInt(), padding[2], padding[3])
                        }
                    }

                }
            } // end image url

            // 直リンクボタン
            val imageButtonLink = entry.findImageLink()
            // The button is shown only for an image link with a non-empty href.
            if (imageButtonLink?.href != null && imageButtonLink.href.isNotEmpty()) {
                binding.imageButton.visibility = View.VISIBLE
                binding.imageButtonContainer.visibility = View.VISIBLE
                val url = imageButtonLink.href

                // A placeholder is set only when YLImageUtil can read a size from the URL. The
                // tint uses the accessory text colour over the image.
                YLImageUtil.parseImageUrlToSize(context, url)?.run {
                    val placeHolder = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
                    binding.imageButton.setImageBitmap(placeHolder)
                }
                binding.imageButton.setColorFilter(categoryAppearance.accessoryTextColor, PorterDuff.Mode.SRC_ATOP)

                binding.imageButton.layoutParams.apply {
                    width = LayoutParams.WRAP_CONTENT
                    height = LayoutParams.WRAP_CONTENT
                }
                YLGlideSupport.with(context)
                    .loadWithDontTransform(url, binding.imageButton,
                        object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                error: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false in both callbacks lets Glide continue as usual:
                                // on success it still puts the bitmap into imageButton.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // リサイズ後の画像サイズを加味してボタンを大きくする
                                val scale  = YLIOSCompatibility.widthRatio(context)
                                // The container is widened to the bitmap width × density ×
                                // widthRatio. A 40px bitmap at density 3 and ratio 1.2 gives
                                // 144px, after which the button fills the container.
                                binding.imageButtonContainer.layoutParams.width = (resource.width * density * scale).toInt()
                                binding.imageButton.layoutParams.apply {
                                    width = LayoutParams.MATCH_PARENT
                                    height = LayoutParams.MATCH_PARENT
                                }
                                return false
                            }
                        })
            } else {
                // Clears the tint and sizes the button to 0 × 0, so a view styled before does not
                // keep an old button.
                binding.imageButton.clearColorFilter()
                binding.imageButton.visibility = View.GONE
                binding.imageButtonContainer.visibility = View.GONE
                binding.imageButton.layoutParams.apply {
                    width = 0
                    height = 0
                }
            }

            // A cell with no title, summary, image or button is fully hidden, with its padding
            // cleared so it takes no space.
            if (binding.title.visibility == View.GONE && binding.summary.visibility == View.GONE && binding.imageButton.visibility == View.GONE && binding.imageComponent.visibility == View.GONE) {
                // タイトルも説明も画像もない場合は非表示
                itemView.setPadding(0, 0, 0, 0)
                itemView.visibility = View.GONE
                // The border layout is hidden too, and the else branch below only shows the row
                // again, not the border layout.
                binding.borderLayout.visibility = View.GONE
            } else {
                itemView.visibility = View.VISIBLE
            }

            // 画像が存在する場合は余白を入れる
            val textComponentMargin = if (binding.imageComponent.visibility == View.VISIBLE) {
                (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, context.resources.displayMetrics))
            } else {
                0f
            }

            binding.textComponent.setPadding(textComponentMargin.toInt(), 0, 0, 0)
        }
    } //end of ViewHolder
}
