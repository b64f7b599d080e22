/*
 * Shows product entries in a paged view with a transition effect, a toolbar of link buttons and a
 * sliding info panel with the entry's title, summary and category rows. The view model, created
 * lazily by a provider, calls back into the fragment: focus on an entry rebuilds the toolbar and
 * info panel, a tap toggles the surrounding chrome, and a finished load refreshes the visible
 * page. onCreateView creates the binding and adapter, onActivityCreated then hands the view model
 * to both, and onResume reloads data. The fragment shares the infoVisible flag and a view found in
 * the host activity's layout across these callbacks.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.jfeinstein.jazzyviewpager.JazzyViewPager
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.animation.MarginAnimation
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.CellProductDetailToolbarBinding
import li.yapp.sdk.databinding.FragmentProductDetailBinding
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON.Entry
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel
import li.yapp.sdk.model.gson.YLLink
import app.catalog.ui.MultiActionClickListener
import app.catalog.ui.ProductDetailPagerAdapter
import app.catalog.ui.ProductDetailViewModelProvider
import app.catalog.ui.ProductListCollector

class YLProductDetailFragment : YLBaseFragment(), YLProductDetailViewModel.Callback {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentProductDetailBinding

    /**
     * Created in onCreateView with an empty item list; it only gets the view model later, in
     * onActivityCreated.
     */
    internal var pagerAdapter: ProductDetailPagerAdapter? = null

    /**
     * Faded together with the fragment's own toolbar and info panel, and faded back in by
     * onDestroyView because this view belongs to the activity, not to the fragment.
     */
    private var navigationBarContainer: View? = null

    /**
     * Filled in onCreateView and passed as the screen name to every analytics event this fragment
     * sends.
     */
    private var navigationTitle: String? = null

    /**
     * True while the info panel is shown; productDetailItemDidFocus sets it to false because it
     * pushes the panel down to its peek position.
     */
    private var infoVisible = true

    /**
     * The provider runs once, on first access; if it returns null, every viewModel?. call below is
     * skipped.
     */
    private val viewModel: YLProductDetailViewModel? by lazy { ProductDetailViewModelProvider(this).invoke() as YLProductDetailViewModel? }

    override fun changeInfoView() =
        moveItemView()

    override fun getNavigationTitle(): String? =
        navigationTitle

    /**
     * Flips the flag before animating, so a call while the panel is shown hides it, and the next
     * call shows it again.
     */
    override fun moveItemView() {
        infoVisible = !infoVisible
        moveItemInfo(infoVisible)
    }

    /**
     * Runs after onCreateView, so binding and pagerAdapter already exist; notifyDataSetChanged
     * lets the pages pick up the newly attached view model.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.toolbar.viewModel = viewModel
        pagerAdapter?.viewModel = viewModel
        pagerAdapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail, container, false)

        // Starts with no entries; they arrive later through the listItem collector started below.
        val pagerAdapter = ProductDetailPagerAdapter(childFragmentManager).apply {
            items = ArrayList<Entry>()
        }
        this.pagerAdapter = pagerAdapter

        val pager: JazzyViewPager = binding.viewPager
        pager.setFadeEnabled(true)
        pager.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet)
        pager.setAdapter(pagerAdapter)
        // Page changes go to a listener that holds both the pager and this fragment.
        pager.addOnPageChangeListener(YLProductDetailFragmentOnCreateViewClosure1x1(pager, this))

        activity?.let { theActivity ->
            YLCustomView.customListViewCell(theActivity, binding.infoInner)
            YLCustomView.customListViewCellText(theActivity, binding.infoTitle)
            YLCustomView.customListViewCellDetailText(theActivity, binding.infoSummary)
            YLCustomView.customItemInfoView(theActivity, binding.infoBackground)
            // Color.parseColor throws if the configured color is malformed; a missing or empty
            // value keeps the default button images.
            val color = (theActivity.application as BaseApplication)
                .getConfig("tabbar-selected-item-title-color")
            if (color?.isNotEmpty() == true) {
                binding.toolbar.apply {
                    YLCustomView.customImageWithColorOverlay(theActivity, toolbarActionButton, R.drawable.action_btn, Color.parseColor(color))
                    YLCustomView.customImageWithColorOverlay(theActivity, toolbarInfoButton, R.drawable.ico_yp_16, Color.parseColor(color))
                }
            }
            // Null when the host activity has no navigation_bar_container view.
            this.navigationBarContainer = theActivity.findViewById<View>(R.id.navigation_bar_container)
        }

        // Title fallback order: the base class title, then the NAVIGATION_TITLE argument, then the
        // tab bar entry's title. For example, a null base title and an empty argument end up with
        // tabbarEntry's title, and tabbarEntry!! throws if that entry is null.
        setNavigationTitle(super.getNavigationTitle())
        if (navigationTitle.isNullOrEmpty()) {
            requireArguments().getString("NAVIGATION_TITLE", "").also { navigationTitle = it }
        }
        if (navigationTitle.isNullOrEmpty()) {
            navigationTitle = tabbarEntry!!.title
        }

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and starts again with the next onCreateView.
        viewModel?.let { model ->
            viewLifecycleOwner.lifecycleScope.launch { model.listItem.collect(ProductListCollector(model, this@YLProductDetailFragment)) }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fadeIn(navigationBarContainer)
    }

    override fun onResume() {
        super.onResume()
        reloadData()
    }

    /**
     * Sends the inquiry analytics event first, then opens a send intent with the link's address as
     * recipient.
     */
    override fun openMail(link: YLLink, label: String) {
        // Analytics
        activity?.also { activity ->
            AnalyticsManager.sendEventForProductDetailInquire(activity, navigationTitle, getButtonTypeString(link.title), label)
        }

        val emailIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "message/rfc822"
        }

        Uri.parse(link.href).toString().split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().apply {
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(this[1]))
            startActivity(emailIntent)
        }
    }

    override fun openShareDialog(shareUrl: String, entry: Entry) {
        // The entry's first link is used as its link, and a missing content type is passed as an
        // empty string.
        val dialog = YLShareMenuDialog.newInstance(true, entry.title, entry.id, entry.link[0].href, entry.content?.type ?: "", shareUrl).apply {
             listener = object : YLShareMenuDialog.OnShareItemClickListener {
                 override fun onItemClick(category: String, title: String) {
                     sendEventForProductDetailAction(this@YLProductDetailFragment.activity, category, title)
                 }
             }
        }

        // The dialog is shown only while a fragment manager is attached; otherwise nothing
        // happens.
        fragmentManager?.also { dialog.show(it, "SHARE_MENU_DIALOG_TAG") }
    }

    override fun openTel(context: Context, link: YLLink, label: String) {
        // Analytics
        activity?.also { activity ->
            AnalyticsManager.sendEventForProductDetailCall(activity, navigationTitle, getButtonTypeString(link.title), label)
        }

        // Offers a single choice labelled with the URI's host; MultiActionClickListener receives
        // index 0, the parsed URI and this fragment.
        AlertDialog.Builder(context).apply {
            setTitle(getString(R.string.call_telephone))
            Uri.parse(link.href).also { uri ->
                setItems(arrayOf<CharSequence?>(uri.host), MultiActionClickListener(0, uri, this@YLProductDetailFragment))
            }
        }.show()
    }

    override fun openWeb(link: YLLink, label: String) {
        // Changes the caller's link object itself, forcing the type to text/html before the
        // redirect.
        link.type = "text/html"

        // Analytics
        activity?.also { activity ->
            AnalyticsManager.sendEventForProductDetailButton(activity, navigationTitle, getButtonTypeString(link.title), label)
        }

        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    /**
     * Taps are ignored while the modal view is visible, that is, while the info panel is shown or
     * animating open.
     */
    override fun productDetailItemDidClick(entry: Entry) {
        if (binding.modalView.visibility == View.VISIBLE) {
            return
        }
        // A null navigationBarContainer always takes the else branch, so the toolbar and info
        // panel are faded in on every tap.
        if (navigationBarContainer?.visibility == View.VISIBLE) {
            fadeOut(navigationBarContainer)
            fadeOut(binding.toolbar.root)
            fadeOut(binding.info)
            binding.upwardsarrow.imageAlpha = 0
            binding.downwardsarrow.imageAlpha = 0
        } else {
            fadeIn(navigationBarContainer)
            fadeIn(binding.toolbar.root)
            fadeIn(binding.info)
            binding.upwardsarrow.imageAlpha = 255
            binding.downwardsarrow.imageAlpha = 255
        }
    }

    override fun productDetailItemDidFocus(entry: Entry, detailItemCount: Int) {
        val links = entry.link
        // Cleared first so that buttons for the previously focused entry do not pile up; if the
        // fragment is detached, the return below leaves the toolbar empty.
        binding.toolbar.customToolbar.removeAllViews()

        val activity = this.activity ?: return

        // Links with an empty title get no button.
        links.forEach { item: YLLink ->
            if (item.title.isNotEmpty()) {
                DataBindingUtil.inflate<CellProductDetailToolbarBinding>(LayoutInflater.from(context),
                    R.layout.cell_product_detail_toolbar,
                    binding.toolbar.customToolbar,
                    false)
                    .apply {
                        val color = (activity.application as BaseApplication).getConfig("tabbar-selected-item-title-color")
                        // A missing or empty configured color falls back to the theme's default text
                        // color; Color.parseColor still throws if the configured color is malformed.
                        val textColor = if (color?.isNotEmpty() == true) Color.parseColor(color) else TextView(activity).currentTextColor
                        // Each button cell gets the entry title, its own link, the chosen text
                        // color and the view model.
                        cell = YLProductDetailToolbarCell(entry.title, item, textColor, viewModel)
                    }.let { binding: CellProductDetailToolbarBinding ->
                        binding.root.also {
                            this.binding.toolbar.customToolbar.addView(it)
                        }
                    }
            }
        }
        binding.infoTitle.text = entry.title
        binding.infoSummary.text = entry.summary
        val category = entry.category
        binding.infoTable.removeAllViews()
        // Each category turns into one row: a right-aligned "label:" cell with 10px padding on the
        // right, followed by its term.
        category.forEach {
            val label = TextView(activity).apply {
                setPadding(0, 0, 10, 0)
                gravity = Gravity.END
                text = it.label.toString() + ":"
            }
            val term = TextView(activity).apply {
                text = it.term
            }
            YLCustomView.customListViewCellText(activity, label)
            YLCustomView.customListViewCellDetailText(activity, term)

            val view = TableRow(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                addView(label)
                addView(term)
            }
            binding.infoTable.addView(view, TableLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }
        // Each view is measured at the exact display width with an unspecified height, giving
        // natural heights before the next layout pass.
        val width = YLWindowUtil.getDisplayWidth(activity)

        // Calculate heights
        binding.infoTitle.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding.infoTable.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding.infoInner.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding.toolbar.root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        // Push info box out of view
        binding.infoBackground.layoutParams = binding.infoBackground.layoutParams
            .apply {
                height = binding.infoInner.measuredHeight
            }

        binding.info.layoutParams = (binding.info.layoutParams as FrameLayout.LayoutParams)
            .apply {
                height = binding.infoInner.measuredHeight
            }

        infoVisible = false
        val density = YLWindowUtil.getDensity(activity)
        // Worked example: with density 2.0 the peek is 40px; if root measures 1600 and the toolbar
        // 200, infoHeight is 1400, the panel's top margin is 1360 and the down arrow's top margin
        // is 1320. These use the measured heights from the latest layout pass.
        val peek = Math.round(20 * density)
        val infoHeight = binding.root.measuredHeight - binding.toolbar.root.measuredHeight
        val topMargin = infoHeight - peek
        (binding.info.layoutParams as ViewGroup.MarginLayoutParams)
            .apply {
                // The margin is set only when it differs, but the height and the params are always
                // written back.
                if (this.topMargin != topMargin) {
                    this.setMargins(0, topMargin, 0, 0)
                }
            }.also {
                it.height = infoHeight
                binding.info.layoutParams = it
            }
        (binding.upwardsarrow.layoutParams as ViewGroup.MarginLayoutParams)
            .apply {
                this.topMargin = Math.round(10 * density)
            }.also {
                binding.upwardsarrow.layoutParams = it
            }

        (binding.downwardsarrow.layoutParams as ViewGroup.MarginLayoutParams)
            .apply {
                this.topMargin = topMargin - peek
            }.also {
                binding.downwardsarrow.layoutParams = it
            }

        // The arrows are shown only when there is more than one item to move between.
        val vis = if (detailItemCount > 1) View.VISIBLE else View.GONE
        binding.upwardsarrow.visibility = vis
        binding.downwardsarrow.visibility = vis
    }

    /**
     * Only the current page is reloaded, and only if its entry's first link matches the loaded
     * URL.
     */
    override fun productDetailItemDidLoad(urlString: String, entries: List<Entry>) {
        pagerAdapter?.run {
            val pos = binding.viewPager.currentItem
            // The modulo brings the pager position into list range; for example, position 7 with 5
            // items reads index 2.
            val item = (items[pos % items.size]) as Entry?
            if (item != null && item.link[0].href == urlString) {
                reloadCurrentItem()
            }
        }
    }

    override fun reloadData() {
        // Throws if requireArguments finds no arguments or if tabbarEntry is null.
        viewModel?.reloadData(requireArguments(), tabbarEntry!!)
    }

    override fun setNavigationTitle(navigationTitle: String?) {
        this.navigationTitle = navigationTitle
    }

    /**
     * Slides the info panel with a margin animation and fades the modal view over 300ms each; the
     * listener receives isShow and this fragment.
     */
    private fun moveItemInfo(isShow: Boolean) {
        activity?.let { activity ->
            val density = YLWindowUtil.getDensity(activity)
            val peek = Math.round(20 * density)

            val infoHeight = binding.root.measuredHeight - binding.toolbar.root.measuredHeight
            val topMargin = infoHeight - peek
            // bottomMargin is the space left above the panel's background when the background is
            // shorter than infoHeight; for example, 1400 - 600 = 800, and 0 otherwise.
            val bottomMargin = if (infoHeight > binding.infoBackground.height) {
                infoHeight - binding.infoBackground.height
            } else {
                0
            }
            var type1: Animation?
            var type2: Animation? = null
            // Hiding animates the margins from bottom to top; showing runs the reverse and makes
            // the modal view visible before it fades in.
            if (!isShow) {
                type1 = MarginAnimation(binding.info, 0, 0, bottomMargin, topMargin)
                type2 = AlphaAnimation(1.0f, 0.0f)
            } else {
                type1 = MarginAnimation(binding.info, 0, 0, topMargin, bottomMargin)
                binding.modalView.visibility = View.VISIBLE
                type2 = AlphaAnimation(0.0f, 1.0f)
            }

            type1.duration = 300L
            binding.info.startAnimation(type1)

            type2.setAnimationListener(YLProductDetailFragmentMoveItemInfoClosure1x1(isShow, this))
            type2.duration = 300L
            binding.modalView.startAnimation(type2)
        }
    }

    /**
     * Asks the adapter for the item at the current position and reloads it only when it is a
     * YLProductDetailVerticalFragment.
     */
    internal fun reloadCurrentItem() {
        (pagerAdapter?.instantiateItem(binding.viewPager, binding.viewPager.currentItem) as? YLProductDetailVerticalFragment)?.reloadItemData()
    }

    /**
     * Skipped while the fragment is detached from an activity.
     */
    internal fun sendScreenTrackingForProductDetail(title: String?, label: String?) {
        activity?.also { activity ->
            AnalyticsManager.sendScreenTrackingForProductDetail(activity, title, label)
        }
    }

    /**
     * Skipped while the fragment is detached from an activity.
     */
    internal fun sendScreenTrackingForProductDetailSwipe(title: String?, label: String?) {
        activity?.also { activity ->
            AnalyticsManager.sendScreenTrackingForProductDetailSwipe(activity, title, label)
        }
    }

    companion object {

        /**
         * The view is made visible before it fades in, and fillAfter keeps it at full opacity once
         * the animation ends.
         */
        private fun fadeIn(view: View?) {
            view?.visibility = View.VISIBLE

            val fadeIn = AlphaAnimation(0.0f, 1.0f).apply {
                fillAfter = true
                duration = 300
            }
            view?.startAnimation(fadeIn)
        }

        /**
         * Does not change visibility itself; the view is passed to the listener closure that runs
         * when the animation does.
         */
        private fun fadeOut(view: View?) {

            val fadeOut = AlphaAnimation(1.0f, 0.0f).apply {
                duration = 300
                fillAfter = true
                setAnimationListener(YLProductDetailFragmentFadeOutClosure(view))
            }
            view?.startAnimation(fadeOut)
        }

        /**
         * Events are dropped when the fragment has no activity.
         */
        private fun sendEventForProductDetailAction(activity: Activity?, category: String, title: String) {
            if (activity != null) {
                AnalyticsManager.sendEventForProductDetailAction(activity, category, title)
            }
        }

        private val TAG = "YLProductDetailFragment"
    }

}

/**
 * Maps a link title, either an icon file name or a text label, to the button type string used in
 * analytics events; "予約する" has only a label form, and any unknown title gives an empty string.
 */
private fun getButtonTypeString(title: String): String = when (title) {
    "ico_facebook.png", "フェイスブック" -> "フェイスブックボタン"
    "ico_rss.png", "ブログ" -> "ブログボタン"
    "ico_twitter.png", "ツイッター" -> "ツイッターボタン"
    "予約する" -> "予約ボタン"
    "18-envelope.png", "お問い合わせ" -> "メールボタン"
    "75-phone.png", "電話する" -> "電話ボタン"
    "71-compass.png", "ホームページ" -> "ホームページボタン"
    "80-shopping-cart.png", "購入する" -> "購入ボタン"
    else -> ""
}
