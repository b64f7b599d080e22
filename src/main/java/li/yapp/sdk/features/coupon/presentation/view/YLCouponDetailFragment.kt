/*
 * Shows one coupon's detail screen and carries out what its view model asks for. The fragment
 * inflates a data-bound layout and passes the launch arguments to the view model. After that it
 * acts as the view model's Callback: it loads images, plays the use-button animations, starts the
 * QR scanner and shows snackbars, error views and analytics. Compose areas collect the view
 * model's couponData LiveData as state, and a nested RecyclerView adapter lists the information
 * cells. onResume reloads the data unless the skipResume flag shows that a scan result has just
 * come back.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.coupon.animation.CouponDetailClickAction
import app.coupon.animation.collectCouponDetailBrightnessLifecycle
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.SmallTextButton
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import me.everything.android.ui.overscroll.OverScrollBounceEffectDecoratorBase
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.doOnFragmentDetached
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.composable.MediumTextButton
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.CellCouponDetailInformationBinding
import li.yapp.sdk.databinding.FragmentCouponDetailBinding
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel
import li.yapp.sdk.support.YLGlideSupport
import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Hosts the coupon detail view and implements every YLCouponDetailViewModel.Callback method.
 * Because the view model calls back into binding, these callbacks are only valid between
 * onCreateView and onDestroyView.
 */
@AndroidEntryPoint
internal class YLCouponDetailFragment :
    Hilt_YLCouponDetailFragment(),
    YLCouponDetailViewModel.Callback {

    /**
     * クーポンの詳細情報表示セル用のアダプタ
     */
    internal class YLCouponDetailInformationAdapter :
        RecyclerView.Adapter<YLCouponDetailInformationViewHolder>() {

        /** クーポン情報表示セル情報リスト */
        val cells = mutableListOf<YLCouponDetailInformationCell>()

        /**
         * Inflates one information cell with data binding. The parent is passed only for layout
         * params and is not attached, because RecyclerView adds the view itself.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): YLCouponDetailInformationViewHolder {

            val binding: CellCouponDetailInformationBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.cell_coupon_detail_information,
                    parent,
                    false
                )

            return YLCouponDetailInformationViewHolder(binding)
        }

        /**
         * Sets the cell's top margin by position and then binds the cell data. For example,
         * position 0 gets a top margin of 0 and position 2 gets the
         * coupon_detail_information_list_margin dimension. If the holder has no context, or its
         * container params are not margin params, the method returns before assigning
         * binding.cell.
         */
        override fun onBindViewHolder(
            holder: YLCouponDetailInformationViewHolder,
            position: Int
        ) {
            val context = holder.binding.root?.context

            // Without a context there are no resources to read the margin from, so the cell is
            // left unbound.
            val resources = context?.resources ?: return

            // 先頭セルのみ上マージンを0にする
            (holder.binding.informationContainer.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.let { layoutParams ->
                    if (position == 0) {
                        layoutParams.topMargin = 0
                    } else {
                        layoutParams.topMargin = resources
                            .getDimensionPixelSize(R.dimen.coupon_detail_information_list_margin)
                    }

                    // Setting the params back on the view is what makes the changed margin take
                    // effect in layout.
                    holder.binding.informationContainer.layoutParams = layoutParams
                } ?: return

            // Reads from the cells list that the informationCells observer in onViewCreated
            // refills.
            holder.binding.cell = cells[position]
        }

        override fun getItemCount() = cells.size
    }

    /**
     * クーポンの詳細情報表示セルのViewHolder
     */
    internal class YLCouponDetailInformationViewHolder(val binding: CellCouponDetailInformationBinding) :
        RecyclerView.ViewHolder(binding.root)

    /** ビューモデル */
    internal val viewModel by viewModels<YLCouponDetailViewModel>()
    /**
     * Assigned in onCreateView. Any access before that throws, and the callbacks and animations
     * below all depend on it.
     */
    lateinit var binding: FragmentCouponDetailBinding

    /**
     * Belongs to the fragment, not to the view, so it outlives view recreation. onViewCreated
     * attaches it to binding.information again each time.
     */
    private val informationAdapter = YLCouponDetailInformationAdapter()

    /** ルーター */
    @Inject
    lateinit var router: Router

    /** オーバースクロール閾値 */
    private var backThresholdOverScroll = 0

    /**
     * Attached only outside YLMainActivity, through the bounce decorator in onViewCreated. The
     * offset is compared with the pixel threshold read in onCreate. For example, with a threshold
     * of 120 px, an offset of 121 closes the screen and an offset of 120 does not.
     */
    private val overScrollListener = IOverScrollUpdateListener { _, _, offset ->
        // 閾値を超えてオーバースクロールされたら画面を閉じる
        if (offset > backThresholdOverScroll) {
            finish()
        }
    }

    /**
     * Holds the request code for the barcode scanner and the keys of the argument bundle that
     * onViewCreated reads.
     */
    companion object {
        private val TAG = "YLCouponDetailFragment"

        /**
         * Sent with the scanner intent in showQrCodeReader and matched in onActivityResult. Any
         * other request code is ignored there.
         */
        const val REQUEST_CODE_BARCODE = 2

        internal const val KEY_COUPON_TITLE = "KEY_COUPON_TITLE"
        internal const val KEY_COUPON_IMAGE_URL = "KEY_COUPON_IMAGE_URL"
        internal const val KEY_COUPON_NO_IMAGE_URL = "KEY_COUPON_NO_IMAGE_URL"
        internal const val KEY_COUPON_TITLE_COLOR = "KEY_COUPON_TITLE_COLOR"
        internal const val KEY_COUPON_NO_IMAGE_TITLE_COLOR = "KEY_COUPON_NO_IMAGE_TITLE_COLOR"
        internal const val KEY_COUPON_TITLE_BACKGROUND_COLOR = "KEY_COUPON_TITLE_BACKGROUND_COLOR"
        /**
         * The stored string is "KEY_FAVORITE", not the constant's name, so callers must put the
         * value under this constant.
         */
        internal const val KEY_COUPON_FAVORITE_STATE = "KEY_FAVORITE"
        /**
         * The stored string is "KEY_FAVORITE_VISIBILITY". onViewCreated reads it with getInt, so
         * callers must store an Int.
         */
        internal const val KEY_COUPON_FAVORITE_VISIBILITY = "KEY_FAVORITE_VISIBILITY"
        /**
         * Used only when navigationTitle is null or empty.
         */
        internal const val KEY_COUPON_CONTENT_NAME = "KEY_COUPON_CONTENT_NAME"
    }

    /**
     * Webリンクボタン一覧
     */
    @Composable
    internal fun createWebLinkButtons() {
        // Turns the LiveData into Compose state, starting from its current value, so the buttons
        // recompose whenever couponData changes. While the value is null, nothing is drawn.
        val couponData = viewModel.couponData.asFlow().collectAsState(viewModel.couponData.value).value
        if (couponData != null) {
            // The 16dp top gap is added only when some element is shown above the buttons: the
            // countdown, the barcode or the coupon code.
            val hasTopPadding = couponData.countdownRemainVisibility == View.VISIBLE ||
                    couponData.barcodeVisibility == View.VISIBLE ||
                    couponData.couponCodeVisibility == View.VISIBLE

            Column(
                modifier = Modifier.padding(top = (if (hasTopPadding) 16 else 0).dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Links are paired with the design config's button styles by index. A link with no
                // style at that index is skipped. For example, with three links and two styles,
                // only the first two buttons appear.
                couponData.webLinks.forEachIndexed { index, link ->
                    val button = couponData.designConfig.webLinkButton.getOrNull(index)
                    if (button != null) {
                        MediumTextButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = link.label,
                            color = ComposeColor(button.textColor),
                            containerColor = ComposeColor(button.backgroundColor),
                            onClick = { onWebLinkClick(link) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens a link in one of two ways. A web-view link opens in a bottom sheet over this fragment;
     * any other link goes through the router. In both cases the view model's onWebLinkClick is
     * called afterwards.
     */
    internal fun onWebLinkClick(link: YLCouponDetailCell.WebLink) {
        val activity = requireActivity()
        val url = link.href.toString()
        if (YLAPIUtil.isWebViewLink(requireContext(), url)) {
            val dialog = YLFragmentBaseBottomSheetDialog.newInstance(url)
            // Shown through the parent fragment manager, so the sheet is not a child of this
            // fragment.
            dialog.show(parentFragmentManager, dialog.tag)
            // Must be paired with onWebLinkBottomSheetHidden, which the detach hook below calls.
            viewModel.onWebLinkBottomSheetShown()
            // Once the bottom sheet is detached the view model learns it is hidden, and the data
            // is reloaded so that changes made inside the web view show up on return.
            dialog.doOnFragmentDetached {
                viewModel.onWebLinkBottomSheetHidden()
                reloadData()
            }
        } else {
            router.redirect(activity, link.href, link.type)
        }
        viewModel.onWebLinkClick(requireActivity(), link)
    }

    /**
     * Draws a 1dp outline around the confirmation title in the design's confirmation notice
     * colour. If couponData has no value yet, the colour is 0, which as an ARGB int is fully
     * transparent.
     */
    override fun createViews() {
        binding.confirmationTitleContainer.background = GradientDrawable().apply {
            setStroke(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F, resources.displayMetrics).toInt(),
                viewModel.couponData.value?.designConfig?.confirmationNoticeColor ?: 0
            )
        }
    }

    // YLCouponDetailViewModel.Callback
    override fun downloadImage(url: String) {
        // The closure gets this fragment so it can react when the image load finishes.
        YLGlideSupport.with(this).fitXY(
            url,
            binding.image,
            YLCouponDetailFragmentDownloadImageClosure(this)
        )
    }

    override fun downloadTitleBackground(url: String) {
        YLGlideSupport.with(this).fitXY(
            url,
            binding.imageTitleBackground,
            YLCouponDetailFragmentDownloadImageClosure(this)
        )
    }

    /**
     * Runs the activity's exit transition before finishing. Outside an activity it does nothing.
     */
    override fun finish() {
        activity?.finishAfterTransition()
    }

    /**
     * Moves the use button back from its confirmation size and place over 200 ms. The top margin
     * goes to 0 and the height goes to coupon_detail_use_button_height. The start, end and bottom
     * margins shrink to 0, and the confirmation text fades out. If the button's params are not
     * margin params, nothing happens.
     */
    override fun hideConfirmation() {
        val layoutParams =
            binding.useButton.layoutParams as? ViewGroup.MarginLayoutParams
                ?: return

        // The starting values are captured once. Every frame interpolates from them, so the params
        // object can be changed in place.
        val heightBefore = layoutParams.height
        val topBefore = layoutParams.topMargin
        val endBefore = layoutParams.marginEnd
        val bottomBefore = layoutParams.bottomMargin
        val startBefore = layoutParams.marginStart

        val height = resources
            .getDimensionPixelSize(R.dimen.coupon_detail_use_button_height)

        ValueAnimator.ofInt(
            topBefore,
            0
        ).apply {
            duration = 200L
            interpolator = AccelerateInterpolator(2F)
            // animatedFraction already includes the accelerate interpolator, so every value
            // follows the same curve as the top margin. For example, at fraction 0.5 a start
            // margin of 32 px becomes 16 px.
            addUpdateListener { valueAnimator ->
                // 使用ボタンを元の位置と大きさへ戻す
                val fraction = valueAnimator.animatedFraction
                layoutParams.topMargin = valueAnimator.animatedValue as Int
                layoutParams.height = heightBefore + ((height - heightBefore) * fraction).toInt()
                layoutParams.marginStart = (startBefore * (1F - fraction)).toInt()
                layoutParams.marginEnd = (endBefore * (1F - fraction)).toInt()
                layoutParams.bottomMargin = (bottomBefore * (1F - fraction)).toInt()
                binding.useButton.layoutParams = layoutParams
                binding.useButtonText.alpha = 1F - fraction
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The plain use label is shown as soon as the animation starts, so it is
                    // visible while the confirmation text fades.
                    binding.useCouponButtonText.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.useButtonText.visibility = View.GONE
                    // INVISIBLE, not GONE, so the confirmation container keeps its space and
                    // measured size for the next showConfirmation.
                    binding.confirmationContainer.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

        }.start()
    }

    /**
     * Handles the result of the barcode scanner started in showQrCodeReader. A valid scan is
     * passed to useQrCoupon. For a barcode request, the use button is enabled again whatever the
     * outcome; any other request code returns first and leaves the button as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_BARCODE -> {
                // QRコードスキャン
                val result =
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            // Set before the result is read so that the next onResume clears the
                            // flag instead of reloading the data.
                            viewModel.skipResume = true
                            // QRコードスキャンに成功
                            val text = data?.getStringExtra("INTENT_RESULT_BARCODE")
                            // QRコードの形式が合っているかどうか
                            val isValid = data?.getBooleanExtra("EX_IS_VALID_BARCODE", false) ?: false

                            // Checks run in order. An invalid non-empty scan shows the invalid-QR
                            // snackbar and uses nothing. A null text uses nothing. Anything else
                            // is passed on, including an empty text. For example, isValid false
                            // with "ABC" shows the message, and isValid true with "ABC" calls
                            // useQrCoupon("ABC").
                            when {
                                isValid.not() && text.isNullOrEmpty().not() -> {
                                    // QRコードが無効な場合
                                    showInvalidQrMessage()
                                    null
                                }
                                text == null -> {
                                    //スキャンした文字列情報がnull
                                    // 失敗
                                    null
                                }
                                else -> text
                            }
                        }
                        Activity.RESULT_CANCELED -> {
                            // 失敗
                            null
                        }
                        else -> null
                    }

                // 成功した場合
                result?.also { viewModel.useQrCoupon(it) }
            }
            else -> return
        }

        // Reached only for REQUEST_CODE_BARCODE, after any use has been handed to the view model.
        viewModel.useButtonEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read once, in pixels, before the view exists. The overscroll listener only compares
        // offsets against it.
        backThresholdOverScroll = resources.getDimensionPixelSize(R.dimen.coupon_detail_back_threshold_over_scroll)
    }

    override fun onCreateView(
        inflater            : LayoutInflater,
        container           : ViewGroup?,
        savedInstanceState  : Bundle?
    ): View? {
        // Not attached to the container here; the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_coupon_detail,
            container,
            false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tells the view model the view is gone after removing observers that belong to the
        // fragment.
        viewModel.informationCells.removeObservers(this)

        // ビューモデルに通知
        viewModel.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // A barcode result sets this flag just before the fragment resumes. Clearing it here skips
        // exactly one reload and lets later resumes reload as usual.
        if (viewModel.skipResume) {
            viewModel.skipResume = false
        } else {
            reloadData()
        }
    }

    /**
     * Connects the view model to this fragment and then builds the screen. The callback and
     * request URL are set before initViews, so anything the view model reports from there reaches
     * this fragment. The observer and Compose contents are set up before the data binding takes
     * the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 画面表示名
        viewModel.contentName =
            if (!navigationTitle.isNullOrEmpty()) {
                // A non-empty navigation title wins. Otherwise the name comes from the arguments
                // and may be null.
                navigationTitle
            } else {
                arguments?.getString(KEY_COUPON_CONTENT_NAME)
            }
        viewModel.requestUrl = tabbarLink.href
        viewModel.callback = this@YLCouponDetailFragment

        // Each setContent block collects couponData separately, so each one recomposes on its own
        // when the coupon changes.
        binding.webLinkButtonsContainer.setContent {
            createWebLinkButtons()
        }

        // The cancel button of the confirmation, shown when the coupon has a cancel text.
        binding.confirmationNotUse.setContent {
            // The cancel button is drawn only when the coupon has a non-empty cancel text. Its
            // colour comes from the design config.
            val cell = viewModel.couponData.asFlow().collectAsState(viewModel.couponData.value).value
            val cancelButtonText = cell?.cancelButtonText
            if (!cancelButtonText.isNullOrEmpty()) {
                SmallTextButton(
                    text = cancelButtonText,
                    color = ComposeColor(cell.designConfig.confirmationTextColor),
                    fontWeight = FontWeight.Normal,
                    onClick = { viewModel.onNotUseClick() }
                )
            }
        }

        // The coupon code and the copy label; a tap copies the code.
        binding.codeContainer.setContent {
            // Nothing is drawn until couponData has a value whose coupon code visibility is
            // VISIBLE.
            val cell = viewModel.couponData.asFlow().collectAsState(viewModel.couponData.value).value
            if (cell != null && cell.couponCodeVisibility == View.VISIBLE) {
                Column(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .clickable(onClick = CouponDetailClickAction(this@YLCouponDetailFragment, 0)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = cell.couponCode,
                        color = ComposeColor(cell.designConfig.countdownCouponCodeColor),
                        fontSize = 30.sp,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = stringResource(R.string.common_text_copy),
                        modifier = Modifier.padding(top = 16.dp),
                        color = ComposeColor(cell.designConfig.countdownCopyColor),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // Replaces the whole list on every emission and redraws every row, so rows are not diffed.
        // The observer is tied to the view lifecycle.
        viewModel.informationCells.observe(viewLifecycleOwner) { cells ->
            informationAdapter.cells.clear()
            informationAdapter.cells.addAll(cells)
            informationAdapter.notifyDataSetChanged()
        }

        // The Int and Boolean reads use Bundle defaults, 0 and false, when a key is missing, and
        // give null only when there are no arguments at all.
        val imageUrl            = arguments?.getString(KEY_COUPON_IMAGE_URL)
        val noImageUrl          = arguments?.getString(KEY_COUPON_NO_IMAGE_URL)
        val noImageTitleColor   = arguments?.getInt(KEY_COUPON_NO_IMAGE_TITLE_COLOR)
        val titleBackgroundColor = arguments?.getInt(KEY_COUPON_TITLE_BACKGROUND_COLOR)
        val title               = arguments?.getString(KEY_COUPON_TITLE)
        val titleColor          = arguments?.getInt(KEY_COUPON_TITLE_COLOR)
        val isFavorite          = arguments?.getBoolean(KEY_COUPON_FAVORITE_STATE)
        val isVisibilityFavorite = arguments?.getInt(KEY_COUPON_FAVORITE_VISIBILITY)
        // In YLMainActivity the close button is GONE; in any other host it is VISIBLE.
        val closeButtonVisibility = if ((activity as? YLMainActivity) != null) View.GONE else View.VISIBLE

        // 各セルの初期構成
        viewModel.initViews(
            imageUrl,
            noImageUrl,
            noImageTitleColor,
            titleBackgroundColor,
            title,
            titleColor,
            isFavorite,
            isVisibilityFavorite,
            closeButtonVisibility
        )

        // Lets the layout's binding expressions read the view model. They follow LiveData changes
        // only once lifecycleOwner is set below.
        binding.viewModel = viewModel

        binding.favorite.setLottieAnimationAssets(
            "lottie_heart_on.json",
            "lottie_heart_off.json"
        )

        // The same adapter instance is attached again whenever the view is recreated.
        binding.information.adapter = informationAdapter

        // メイン画面以外ではオーバースクロール効果を付ける
        if (activity !is YLMainActivity) {
            // The 3F is the forward drag-to-move ratio; the backward ratio and deceleration use
            // the library defaults. The listener closes the screen once the pull passes the
            // threshold.
            VerticalOverScrollBounceEffectDecorator(
                ScrollViewOverScrollDecorAdapter(binding.scroll),
                3F,
                OverScrollBounceEffectDecoratorBase.DEFAULT_TOUCH_DRAG_MOVE_RATIO_BCK,
                OverScrollBounceEffectDecoratorBase.DEFAULT_DECELERATE_FACTOR
            ).apply {
                setOverScrollUpdateListener(overScrollListener)
            }
        }

        // Without a lifecycle owner, data binding would not observe the LiveData the layout reads.
        binding.lifecycleOwner = viewLifecycleOwner

        // The close button (outside the main activity) and the loading screen over the detail.
        binding.composableContainer.setContent {
            // The close button needs both a coupon and an isCloseVisible flow that emits true. The
            // flow starts as false, so the button stays hidden until it emits. The loading screen
            // is drawn over everything while isLoading holds true.
            YappliTheme {
                Box {
                    val cell = viewModel.couponData.asFlow().collectAsState(viewModel.couponData.value).value
                    if (cell != null && cell.isCloseVisible.collectAsState(false).value) {
                        FullscreenCloseButton(
                            modifier = Modifier
                                .padding(top = 22.dp, end = 22.dp)
                                .align(Alignment.TopEnd)
                                .clickable(onClick = CouponDetailClickAction(this@YLCouponDetailFragment, 1))
                        )
                    }
                    if (viewModel.isLoading.value) {
                        LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
                    }
                }
            }
        }

        // The screen is brightened while the barcode is shown.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope, so it stops when the view is destroyed.
            collectCouponDetailBrightnessLifecycle(this@YLCouponDetailFragment)
        }
    }

    /**
     * Runs the base class reload first, then asks the view model to fetch the coupon again. It is
     * also called by onResume, the error screen and web-link sheet dismissal.
     */
    override fun reloadData() {
        super.reloadData()
        viewModel.reloadData()
    }

    /**
     * Sent only while attached to an activity; otherwise the event is dropped.
     */
    override fun sendFavoriteEvent(couponId: String, couponTitle: String) {
        activity?.run {
            AnalyticsManager.sendEventForCouponDetailFavorite(this, couponId, couponTitle)
        }
    }

    override fun sendScreen(title: String?, id: String?) {
        activity?.run {
            // Skipped only when BUNDLE_IS_IN_SCROLL_MENU is true. A missing flag or missing
            // arguments count as false, so the screen is tracked.
            if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) != true) {
                AnalyticsManager.sendScreenTrackingForCouponDetail(this, title, id)
            }
        }
    }

    override fun sendUseEvent(label: String?, couponId: String, couponTitle: String) {
        activity?.run {
            AnalyticsManager.sendEventForCouponDetailUse(this, label, couponId, couponTitle)
        }
    }

    override fun showCacheError(errorType: ErrorType) {
        showReloadDataErrorSnackbar(errorType)
    }

    /**
     * Grows the use button into the confirmation area over 200 ms. It moves its top to just under
     * the top padding above confirmationUse and resizes it to
     * coupon_detail_confirmation_use_height. Its side margins become the confirmation container
     * paddings, and the confirmation text fades in from its current alpha. confirmationUse and
     * confirmationContainer must already be laid out, because their positions are read once here.
     */
    override fun showConfirmation() {
        val layoutParams =
            binding.useButton.layoutParams as? ViewGroup.MarginLayoutParams
                ?: return

        val heightBefore = layoutParams.height
        val startBefore = layoutParams.marginStart
        val topBefore = layoutParams.topMargin
        val endBefore = layoutParams.marginEnd
        val bottomBefore = layoutParams.bottomMargin
        val alphaBefore = binding.useButtonText.alpha

        val height = resources
            .getDimensionPixelSize(R.dimen.coupon_detail_confirmation_use_height)

        val startAfter = resources
            .getDimensionPixelSize(R.dimen.coupon_detail_confirmation_container_padding_start)

        // Places the button's top edge the top padding below confirmationUse's top. For example,
        // with top at 200 px and padding at 12 px, topAfter is 212.
        val topAfter = binding.confirmationUse.top +
                resources.getDimensionPixelSize(R.dimen.coupon_detail_confirmation_container_padding_top)

        val endAfter = resources
            .getDimensionPixelSize(R.dimen.coupon_detail_confirmation_container_padding_end)

        // For example, with a 400 px container, confirmationUse.bottom at 300 and a 12 px padding
        // dimension, bottomAfter is 400 - 312 = 88.
        val bottomAfter =
            binding.confirmationContainer.height -
            (binding.confirmationUse.bottom +
                    resources.getDimensionPixelSize(R.dimen.coupon_detail_confirmation_container_padding_top))

        ValueAnimator.ofInt(
            topBefore,
            topAfter
        ).apply {
            duration = 200L
            interpolator = AccelerateInterpolator(2F)
            addUpdateListener { valueAnimator ->
                // 使用ボタンを確認表示の位置と大きさへ移す
                val fraction = valueAnimator.animatedFraction
                layoutParams.topMargin = valueAnimator.animatedValue as Int
                layoutParams.height = heightBefore + ((height - heightBefore) * fraction).toInt()
                layoutParams.marginStart = startBefore + ((startAfter - startBefore) * fraction).toInt()
                layoutParams.marginEnd = endBefore + ((endAfter - endBefore) * fraction).toInt()
                layoutParams.bottomMargin = bottomBefore + ((bottomAfter - bottomBefore) * fraction).toInt()
                binding.useButton.layoutParams = layoutParams
                // Starts from the current alpha, so an interrupted hide resumes smoothly. For
                // example, from 0.4 at fraction 0.5 the alpha is 0.4 + 0.6 * 0.5 = 0.7.
                binding.useButtonText.alpha = alphaBefore + (1F - alphaBefore) * fraction
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.useButtonText.visibility = View.VISIBLE
                    binding.confirmationContainer.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.useCouponButtonText.visibility = View.GONE
                    // The use button is enabled again on both end and cancel, so a cut-off
                    // animation does not leave it disabled.
                    viewModel.useButtonEnabled = true
                }

                override fun onAnimationCancel(animation: Animator) {
                    viewModel.useButtonEnabled = true
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

        }.start()
    }

    /**
     * Turns the countdown area into a white elevated card that the coupon container overlaps. The
     * coupon container is aligned to the card's bottom with a negative bottom margin, and the
     * information list is pushed down by the same dimension. The use container is removed from the
     * layout.
     */
    override fun showCountdownCoupon() {
        binding.countdownContainer.setCardBackgroundColor(Color.WHITE)

        binding.countdownContainer.cardElevation = resources
            .getDimensionPixelSize(R.dimen.coupon_detail_card_elevation).toFloat()

        (binding.couponContainer.layoutParams as? RelativeLayout.LayoutParams)
            ?.let { couponContainerLayoutParams ->
                couponContainerLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM,
                    R.id.countdown_container)

                // A negative bottom margin of coupon_detail_use_container_margin_bottom lets the
                // coupon container reach that far below the countdown card's bottom.
                couponContainerLayoutParams.setMargins(
                    couponContainerLayoutParams.marginStart,
                    couponContainerLayoutParams.topMargin,
                    couponContainerLayoutParams.marginEnd,
                    - resources.getDimensionPixelSize(R.dimen.coupon_detail_use_container_margin_bottom)
                )

                binding.couponContainer.layoutParams = couponContainerLayoutParams
            }

        (binding.information.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { informationLayoutParams ->
                informationLayoutParams.setMargins(
                    informationLayoutParams.marginStart,
                    resources.getDimensionPixelSize(R.dimen.coupon_detail_use_container_margin_bottom),
                    informationLayoutParams.marginEnd,
                    informationLayoutParams.bottomMargin
                )

                binding.information.layoutParams = informationLayoutParams
            }

        // GONE rather than INVISIBLE, so the use area also stops taking up space.
        binding.useContainer.visibility = View.GONE
    }

    /**
     * Both error actions the error type can offer lead to the same reload.
     */
    override fun showErrorScreen(errorType: ErrorType) {
        showErrorView(
            errorType,
            ErrorActionType.fromErrorType(
                errorType,
                {
                    reloadData()
                },
                {
                    reloadData()
                }
            )
        )
    }

    /**
     * Shown only when the host is a YLFragmentBaseActivity; any other host shows nothing.
     */
    override fun showFavoriteErrorMessage(errorType: ErrorType) {
        (activity as? YLFragmentBaseActivity)?.run {
            showMessageSnackbar(
                R.string.common_message_favorite_error,
                errorType
            )
        }
    }

    /**
     * QRコードが無効なmessageを表示
     */
    override fun showInvalidQrMessage() {
        activity?.let {
            // makeSnackbar can return null, in which case nothing is shown.
            it.makeSnackbar(binding.root, R.string.coupon_detail_message_invalid_qr_error)?.show()
        }
    }

    override fun showNetworkWarning() {
        // Points the network warning snackbar at the child-fragment target.
        showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
    }

    override fun showQrCodeReader() {
        context?.let {
            // Started only while attached to a context. The scan result comes back to
            // onActivityResult under REQUEST_CODE_BARCODE.
            startActivityForResult(
                Intent(it, YLBarcodeReaderActivity::class.java),
                REQUEST_CODE_BARCODE
            )
        }
    }

    override fun showUseErrorMessage(errorType: ErrorType) {
        activity?.let {
            it.makeErrorMessageSnackbar(
                binding.root,
                errorType,
                R.string.coupon_used_error_message
            )?.show()
        }
    }

    /**
     * Plays the used-coupon transition as two animators started together. Over 500 ms, the use
     * button shrinks to zero height and zero margins while the use container's bottom margin
     * closes. The used-date labels start 450 ms in, rise 4dp and fade in over 50 ms, so both
     * animators finish at 500 ms. If any of the four views lacks margin params, the method returns
     * before either animator starts.
     */
    override fun showUsedCoupon() {
        val layoutParams =
            binding.useButton.layoutParams as? ViewGroup.MarginLayoutParams
                ?: return

        val useContainerLayoutParams =
            binding.useContainer.layoutParams as? ViewGroup.MarginLayoutParams
                ?: return

        val heightBefore = layoutParams.height
        val startBefore = layoutParams.marginStart
        val topBefore = layoutParams.topMargin
        val endBefore = layoutParams.marginEnd
        val bottomBefore = layoutParams.bottomMargin
        val marginContainerBefore = useContainerLayoutParams.bottomMargin

        val animator = ValueAnimator.ofInt(
            topBefore,
            0
        ).apply {
            duration = 500L
            interpolator = AccelerateInterpolator(2F)
            addUpdateListener { valueAnimator ->
                // 使用ボタンと使用エリアを縮める
                val fraction = valueAnimator.animatedFraction
                layoutParams.topMargin = valueAnimator.animatedValue as Int
                // Unlike hideConfirmation, the height goes to 0 rather than to a fixed dimension,
                // so the button collapses completely.
                layoutParams.height = (heightBefore * (1F - fraction)).toInt()
                layoutParams.marginStart = (startBefore * (1F - fraction)).toInt()
                layoutParams.marginEnd = (endBefore * (1F - fraction)).toInt()
                layoutParams.bottomMargin = (bottomBefore * (1F - fraction)).toInt()
                binding.useButton.layoutParams = layoutParams
                useContainerLayoutParams.bottomMargin = (marginContainerBefore * (1F - fraction)).toInt()
                binding.useContainer.layoutParams = useContainerLayoutParams
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The use button is hidden at the first frame and confirmationUse is shown in
                    // its place while the button's space collapses.
                    binding.useButton.visibility = View.INVISIBLE
                    binding.confirmationUse.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.confirmationContainer.visibility = View.INVISIBLE
                    // GONE removes the coupon container's space once the collapse is done.
                    binding.couponContainer.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        val expirationUsedLabelLayoutParams =
            binding.expirationUsedLabel.layoutParams as? ViewGroup.MarginLayoutParams
                ?: return

        val expirationUsedDateLayoutParams =
            binding.expirationUsedDate.layoutParams as? ViewGroup.MarginLayoutParams
                ?: return

        val topUsedLabelBefore = expirationUsedLabelLayoutParams.topMargin
        val topUsedDateBefore = expirationUsedDateLayoutParams.topMargin

        // 使用済み表示の出現時のずれ幅(4dp)
        val positionDiff = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, resources.displayMetrics)

        // Counts down from 4dp in pixels to 0. Each frame adds that amount to both labels'
        // original top margins.
        val expirationTimeAnimator =
            ValueAnimator.ofInt(positionDiff.toInt(), 0).apply {
                duration = 50L
                startDelay = 450L
                addUpdateListener { valueAnimator ->
                    // 使用済み表示を下から浮かび上がらせる
                    val diff = valueAnimator.animatedValue as Int
                    expirationUsedLabelLayoutParams.topMargin = topUsedLabelBefore + diff
                    expirationUsedDateLayoutParams.topMargin = topUsedDateBefore + diff
                    binding.expirationUsedLabel.layoutParams = expirationUsedLabelLayoutParams
                    binding.expirationUsedDate.layoutParams = expirationUsedDateLayoutParams
                    // Float division of the remaining offset. For example, with positionDiff at 8
                    // px (4dp at density 2), diff 8 gives alpha 0, diff 4 gives 0.5 and diff 0
                    // gives 1.
                    val alpha = 1F - diff / positionDiff
                    binding.expirationUsedLabel.alpha = alpha
                    binding.expirationUsedDate.alpha = alpha
                }

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.expirationUsedLabel.visibility = View.VISIBLE
                        binding.expirationUsedDate.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.expirationDateLabel.visibility = View.GONE
                        // The expiry labels are hidden only after the used labels have fully
                        // appeared in their place.
                        binding.expirationDate.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        viewModel.useButtonEnabled = true
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }

        // playTogether starts both animators at once, and the second waits out its own startDelay.
        AnimatorSet().apply {
            playTogether(animator, expirationTimeAnimator)
        }.start()
    }

    override fun startTransitionAnimation() {
        // Resumes the activity's postponed enter transition, which is meant to be called once the
        // content is ready to show.
        activity?.supportStartPostponedEnterTransition()
    }

    override fun switchFavorite(isFavorite: Boolean) {
        // Leaves the favourite switch's animation to the view.
        binding.favorite.changeSwitchStatus(isFavorite)
    }

    /**
     * Slides the use button's bottom margin to the space left below confirmationUse inside the
     * countdown card, over 100 ms with the default ValueAnimator interpolator. At the end it hides
     * the button and the confirmation, removes the coupon container if the countdown card is GONE,
     * and enables the button again.
     */
    override fun useCountdownCoupon() {
        val layoutParams =
            binding.useButton.layoutParams as? ViewGroup.MarginLayoutParams
                ?: return

        val couponContainerLayoutParams =
            binding.useButton.layoutParams as? ViewGroup.MarginLayoutParams
                ?: return

        // The animation starts from the current bottom margin, even though the variable is named
        // top.
        val top = layoutParams.bottomMargin
        // For example, with a 360 px countdown card, confirmationUse.bottom at 280 and 12 px
        // padding, the target margin is 360 - 292 = 68.
        val height = binding.countdownContainer.height - (binding.confirmationUse.bottom +
                resources.getDimensionPixelSize(R.dimen.coupon_detail_confirmation_container_padding_top))

        ValueAnimator.ofInt(
            top,
            height
        ).apply {
            duration = 100L
            addUpdateListener { valueAnimator ->
                couponContainerLayoutParams.bottomMargin = valueAnimator.animatedValue as Int
                binding.useButton.layoutParams = couponContainerLayoutParams
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (binding.countdownContainer.visibility == View.GONE) {
                        binding.couponContainer.visibility = View.GONE
                    }

                    binding.useButton.visibility = View.INVISIBLE
                    binding.confirmationContainer.visibility = View.INVISIBLE
                    // Enabled again on both end and cancel, so the use button cannot stay disabled
                    // after this animation.
                    viewModel.useButtonEnabled = true
                }

                override fun onAnimationCancel(animation: Animator) {
                    viewModel.useButtonEnabled = true
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

        }.start()
    }

    /**
     * Hands the use action to the view model, which then calls back into one of the show or use
     * methods above.
     */
    override fun useCoupon() {
        viewModel.useCoupon()
    }
}
