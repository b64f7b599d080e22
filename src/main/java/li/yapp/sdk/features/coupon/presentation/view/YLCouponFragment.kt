package li.yapp.sdk.features.coupon.presentation.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.coupon.animation.CouponExpandAnimationListener
import app.coupon.animation.collectCouponCellsEventLifecycle
import app.coupon.animation.collectCouponCellsUpdateLifecycle
import app.coupon.animation.collectCouponEmptyMessageColorLifecycle
import app.coupon.animation.collectCouponState
import app.coupon.animation.collectFavoritesEvents
import app.coupon.animation.collectUsedCouponEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.CellCouponListBinding
import li.yapp.sdk.databinding.FragmentCouponBinding
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel

/**
 * The coupon list: one card per coupon of the feed, with favorites, countdowns and the used state.
 * Tapping a card plays the expand animation and opens YLCouponDetailFragment with the card's views
 * as shared elements.
 */
@AndroidEntryPoint
class YLCouponFragment : Hilt_YLCouponFragment(), YLCouponViewModel.Callback {

    val viewModel: YLCouponViewModel by viewModels()

    lateinit var binding: FragmentCouponBinding

    @JvmField
    val couponAdapter = YLCouponAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.callback = this
        viewModel.requestUrl = tabbarLink.href
        // Used coupons and favorites changed on the detail screen update this list while the
        // fragment exists.
        lifecycleScope.launch { collectFavoritesEvents(this@YLCouponFragment) }
        lifecycleScope.launch { collectUsedCouponEvents(this@YLCouponFragment) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCouponBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@YLCouponFragment.viewModel)
            list.adapter = couponAdapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { collectCouponState(this@YLCouponFragment) }
        viewLifecycleOwner.lifecycleScope.launch { collectCouponCellsUpdateLifecycle(this@YLCouponFragment) }
        viewLifecycleOwner.lifecycleScope.launch { collectCouponCellsEventLifecycle(this@YLCouponFragment) }
        viewLifecycleOwner.lifecycleScope.launch { collectCouponEmptyMessageColorLifecycle(this@YLCouponFragment) }
        reloadData()
    }

    override fun onResume() {
        super.onResume()
        // A card tapped before leaving may still count as animating.
        viewModel.inAnimation = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.callback = null
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    override fun updateFavorites() {
        couponAdapter.notifyDataSetChanged()
    }

    /**
     * Opens the coupon detail for the cell's link, passing the card's look so the detail can show
     * it before its own data arrives.
     */
    override fun showCouponDetail(cell: YLCouponCell?, vararg sharedElements: Pair<View, String>) {
        viewModel.inAnimation = false
        val coupon = cell ?: return
        val args = Bundle().apply {
            putString(YLCouponDetailFragment.KEY_COUPON_TITLE, coupon.title.value)
            putString(YLCouponDetailFragment.KEY_COUPON_IMAGE_URL, coupon.imageUrl.value)
            putString(YLCouponDetailFragment.KEY_COUPON_NO_IMAGE_URL, coupon.textOnlyImageUrl.value)
            putInt(YLCouponDetailFragment.KEY_COUPON_TITLE_COLOR, coupon.designConfig.titleColor.value ?: 0)
            putInt(YLCouponDetailFragment.KEY_COUPON_NO_IMAGE_TITLE_COLOR, coupon.designConfig.titleNoImageColor.value ?: 0)
            putInt(YLCouponDetailFragment.KEY_COUPON_TITLE_BACKGROUND_COLOR, coupon.designConfig.titleBackgroundColor.value ?: 0)
            putBoolean(YLCouponDetailFragment.KEY_COUPON_FAVORITE_STATE, coupon.isFavorite)
            putInt(YLCouponDetailFragment.KEY_COUPON_FAVORITE_VISIBILITY, coupon.favoriteVisibility.value ?: View.GONE)
            putString(YLCouponDetailFragment.KEY_COUPON_CONTENT_NAME, viewModel.feedTitle)
            putString("NAVIGATION_TITLE", navigationTitle)
        }
        YLRedirectConfig.from(this)
            .fakeEntry(coupon.link)
            .bundle(args)
            .redirect()
    }

    /**
     * A coupon that needs registration opens the first registration link.
     */
    override fun startRegistrationActivity(cell: YLCouponCell?) {
        val link = cell?.registrationLinks?.firstOrNull() ?: return
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    /**
     * Plays the card's expand animation; the listener opens the detail near its end.
     */
    override fun startTransitionAnimation(v: View, cell: YLCouponCell) {
        val layoutParams = v.layoutParams as? ViewGroup.MarginLayoutParams
        val title = v.findViewById<TextView>(R.id.title)
        val subtitle = v.findViewById<TextView>(R.id.expiration_date)
        if (layoutParams == null || title == null || subtitle == null) {
            showCouponDetail(cell)
            return
        }
        val needsTransition = Ref.BooleanRef().apply { element = true }
        val titlePadding = title.paddingTop
        val titleTextSize = title.textSize.toInt()
        ValueAnimator.ofFloat(0f, 0.01f).apply {
            duration = TRANSITION_DURATION_MILLIS
            addUpdateListener(
                CouponExpandAnimationListener(
                    layoutParams,
                    layoutParams.marginStart, 0,
                    layoutParams.marginEnd,
                    layoutParams.bottomMargin, 0,
                    v,
                    titlePadding, titlePadding,
                    title,
                    titleTextSize, titleTextSize,
                    subtitle.paddingStart, subtitle.paddingStart,
                    subtitle.paddingTop, subtitle.paddingTop,
                    subtitle.paddingEnd, subtitle.paddingEnd,
                    subtitle.paddingBottom, subtitle.paddingBottom,
                    subtitle,
                    subtitle.textSize, subtitle.textSize,
                    needsTransition,
                    this@YLCouponFragment,
                    cell,
                )
            )
            start()
        }
    }

    override fun showFavoriteErrorMessage(errorType: ErrorType) {
        val view = view ?: return
        activity?.makeErrorMessageSnackbar(view, errorType)?.show()
    }

    override fun showCacheWarning(errorType: ErrorType) {
        showReloadDataErrorSnackbar(errorType) { reloadData() }
    }

    override fun sendScreen(title: String?, id: String?) {
        // Screens shown inside a scroll menu send no tracking.
        if (isScrollMenuChild) {
            return
        }
        activity?.let { AnalyticsManager.sendScreenTrackingForCoupon(it, title, id) }
    }

    override fun sendFavoriteEvent(couponId: String, couponTitle: String) {
        activity?.let { AnalyticsManager.sendEventForCouponFavorite(it, couponId, couponTitle) }
    }

    /**
     * The coupon cards; cells is replaced as a whole by the collectors.
     */
    inner class YLCouponAdapter : RecyclerView.Adapter<YLCouponAdapter.ViewHolder>() {
        var cells: MutableList<YLCouponCell> = mutableListOf()

        inner class ViewHolder(val binding: CellCouponListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = CellCouponListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.setCell(cells[position])
            // Set once a cell is bound: a started owner runs the bindings at once.
            holder.binding.lifecycleOwner = viewLifecycleOwner
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = cells.size
    }

    companion object {
        private const val TRANSITION_DURATION_MILLIS = 300L
    }
}
