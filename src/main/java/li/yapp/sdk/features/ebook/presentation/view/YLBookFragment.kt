/*
 * Shows a book series as a horizontally paged row of cover buttons above a list of the same cells,
 * and keeps the two in step: a list row settling at the top pages the cover row, and a page change
 * in the cover row selects the list row. The view model receives this fragment as its callback in
 * onCreate and loses it in onDestroy, and cover or row taps go to selectBook with the cell index.
 * showBookData fills both views from one YLBookSeriesData, so a page index and a row position
 * always name the same cell. The resumed flag lets a reload skip the screen tracking of the next
 * onResume.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ImageButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.ebook.presentation.CacheErrorObserverLauncher
import app.ebook.presentation.StatusObserverLauncher
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.FragmentBookBinding
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollViewDelegate
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt

@AndroidEntryPoint
class YLBookFragment : Hilt_YLBookFragment(), YLHorizontalScrollViewDelegate, YLBookViewModel.Callback {

    companion object {

    }

    /**
     * Set in onCreateView together with binding, so showBookData, which returns early while
     * binding is null, never reads it uninitialized.
     */
    private lateinit var inflater: LayoutInflater

    private val viewModelDelegate = viewModels<YLBookViewModel>()
    val viewModel: YLBookViewModel
        get() = viewModelDelegate.value

    /**
     * binding and seriesAdapter are cleared in onDestroyView, so every use after that null-checks
     * them.
     */
    var binding: FragmentBookBinding? = null
    private var title: String? = null
    private var feedId: String? = null
    var seriesAdapter: BookSeriesAdapter? = null
    // FIXME:　切り替え時とレジューム時のonResumeを判断できるようにできないか？
    private var resumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setCallback(this)
        // The status and cache-error flows are collected while the fragment is started.
        lifecycleScope.launch { StatusObserverLauncher(this@YLBookFragment)() }
        lifecycleScope.launch { CacheErrorObserverLauncher(this@YLBookFragment)() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.inflater = inflater
        binding = FragmentBookBinding.inflate(inflater, container, false).apply {
            loadingScreen.setContent { CircularProgressIndicator() }
            loadingScreen.visibility = View.GONE
        }
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A non-empty inherited navigationTitle wins, then the NAVIGATION_TITLE argument, then the
        // empty string.
        val navitationTitle = navigationTitle?.takeIf { it.isNotEmpty() }
            ?: arguments?.getString("NAVIGATION_TITLE")
            ?: ""
        viewModel.navigationTitle = navitationTitle
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = this.activity ?: return
        YLCustomView.customFragmentView(this, view)
        binding?.apply {
            scrollView.delegate = this@YLBookFragment
            // The first footer is a bare View with default layout params; the scroll listener
            // treats a plain View child as a footer and skips snapping. It is not selectable: the
            // list, focused before its rows came (no touch mode), would select it and keep it
            // selected at the top when they came, with the rows scrolled out of sight.
            list.addFooterView(View(context), null, false);
            // This spacer is the display height minus 230 dp (for example 1920 px at density 3
            // gives 1920 - 690 = 1230 px), which lets the last rows scroll up to the top.
            val footerView = View(context)
            footerView.layoutParams = AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                YLWindowUtil.getDisplayHeight(context) - floor(YLWindowUtil.getDensity(context) * 230).toInt()
            )
            list.addFooterView(footerView, null, false)
            list.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    if (seriesAdapter?.getItem(position) != null) {
                        viewModel.selectBook(position)
                    }
                }
            list.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                    // Value 0 is SCROLL_STATE_IDLE: after the fling ends, the row that is mostly
                    // visible at the top picks the page.
                    if (scrollState == 0) {
                        if (view.getChildAt(0).javaClass == View::class.java) {
                            return
                        }
                        val v = view.getChildAt(0) as ViewGroup
                        // If the first child's hidden part is at least its visible part, the next
                        // row counts: top -120 and bottom 80 give 120 >= 80, so
                        // firstVisiblePosition + 1; top -30 and bottom 170 keep
                        // firstVisiblePosition.
                        val margin1 = abs(v.top)
                        val margin2 = abs(v.bottom)
                        val firstVisibleItem =
                            view.firstVisiblePosition + if (margin1 >= margin2) 1 else 0
                        this@apply.scrollView.scrollToPage(firstVisibleItem.toFloat())
                    }
                }

                override fun onScroll(
                    view: AbsListView,
                    firstVisibleItem: Int,
                    visibleItemCount: Int,
                    totalItemCount: Int
                ) {

                }
            })
            seriesAdapter = BookSeriesAdapter(this@YLBookFragment, context)
            this@apply.list.adapter = seriesAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // The first onResume after reloadData sends nothing, and each later resume sends tracking
        // with the last shown title and feed id.
        if (this.resumed) {
            sendScreenTracking(title, feedId ?: "")
        }
        resumed = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model stops calling back into a destroyed fragment.
        viewModel.setCallback(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        seriesAdapter = null
    }

    fun showBookData(data: YLBookSeriesData) {
        // Nothing is built when the view is gone, so data arriving after onDestroyView is dropped.
        val binding = binding ?: return
        title = data.title ?: ""
        feedId = data.feedId
        binding.scrollContent.removeAllViews()
        for (cell in data.cells) {
            val button = inflater.inflate(R.layout.pager_book, binding.scrollContent, false) as ImageButton
            YLGlideSupport.with(this).fitCenter(cell.imageUrl, button)
            // The index in data.cells is the same position the list rows use, so a cover tap and a
            // row tap select the same book.
            button.setOnClickListener { viewModel.selectBook(data.cells.indexOf(cell)) }
            binding.scrollContent.addView(button)
        }
        // Padding and paging are reset first, so the measured width covers only the buttons and
        // not the padding from an earlier call.
        binding.scrollContent.setPadding(0, 0, 0, 0)
        binding.scrollView.enablePaging(0f)
        // Zero specs are UNSPECIFIED, which yields the content's natural full width.
        binding.scrollContent.measure(0, 0)
        val measuredWidth = binding.scrollContent.measuredWidth
        val displayWidth = YLWindowUtil.getDisplayWidth(activity)
        // Width of a single page; the side padding centers the current page on screen
        val pageWidth = (measuredWidth / max(data.cells.size, 1)).toFloat()
        val padding = ((displayWidth - pageWidth) / 2).roundToInt()
        binding.scrollContent.setPadding(padding, 0, padding, 0)
        binding.scrollView.enablePaging(pageWidth)
        seriesAdapter?.clear()
        // The list is refilled from the same cells so that row positions match page indices.
        seriesAdapter?.addAll(data.cells)
    }

    override fun moveBookDetail(link: YLLink, title: String?, skipThis: Boolean) {
        // When skipThis is true, the detail fragment replaces the parent fragment's
        // content_fragment container. It gets a copy of this fragment's arguments plus the link as
        // JSON and the navigation title, and without a parent fragment nothing happens. Otherwise
        // the link is handed to YLRedirectConfig with the series title.
        if (skipThis) {
            val fragment = YLBookDetailFragment()
            val args = Bundle(this.arguments ?: Bundle())
            val linkJson = YLGsonUtil.gson().toJson(link)
            args.putString("link", linkJson)
            args.putString("NAVIGATION_TITLE", this.navigationTitle)
            fragment.arguments = args
            parentFragment?.apply {
                childFragmentManager.beginTransaction()
                    .replace(R.id.content_fragment, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commit()
            }
        } else {
            YLRedirectConfig.from(this)
                .putBundle("NAVIGATION_TITLE", title)
                .fakeEntry(link)
                .redirect()
        }
    }

    override fun sendScreenTracking(title: String?, id: String) {
        // Screens shown inside a scroll menu send no tracking from here.
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == true) {
            return
        } else {
            this.activity?.let {
                AnalyticsManager.sendScreenTrackingForBookMaster(it, title, id)
            }
        }
    }

    override fun reloadData() {
        viewModel.reloadData(this.tabbarLink.href)
        // Cleared after the reload request, so the onResume that follows skips tracking.
        resumed = false
    }

    override fun onHorizontalScrollPageChanged(page: Int) {
        // The page index is used directly as the list position, which holds because showBookData
        // fills both from the same cells in order.
        binding?.list?.setSelection(page)
    }
}
