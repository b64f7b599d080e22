/*
 * Shows the saved favorites as a one-column staggered list that is rebuilt whenever the view model
 * delivers a favorites feed. Each resume asks the view model to reload from the tab link, and
 * observers launched here push results into setData. setData fills the adapter, toggles the empty
 * message, pads the list and records the screen type for analytics. The view binding exists only
 * between onViewCreated and onDestroyView, so any member that touches binding must run inside that
 * window. Taps go through onItemClick, which reuses the screen type stored by the last setData.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.favorite.ui.EmptyMessageColorObserver
import app.favorite.ui.ReloadSnackBarObserver
import app.favorite.ui.SavedFavoritesEventCollector
import app.favorite.ui.UiStateObserver
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.analytics.constants.AnalyticsFavoriteScreenType
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.FragmentFavoriteBinding
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel
import java.util.concurrent.ConcurrentHashMap

@AndroidEntryPoint
class YLFavoriteFragment : Hilt_YLFavoriteFragment() {

    companion object {}

    /**
     * One list row: the entry shown, the feed it came from, and a favorite flag that setData
     * always starts as true.
     */
    class MyItem(
        var originalJson: YLFavoriteJSON,
        var entry: YLFavoriteJSON.Entry,
        var isFavorite: Boolean
    )

    private var _binding: FragmentFavoriteBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, since the backing field is null
     * outside that span.
     */
    internal val binding: FragmentFavoriteBinding
        get() = _binding!!

    private val adapter = FavoriteListAdapter(this)
    internal val viewModel by viewModels<FavoriteViewModel>()

    internal lateinit var layoutManager: StaggeredGridLayoutManager
    /**
     * Decoded bitmap sizes keyed by content image URL, written by the per-row image load listener
     * as images arrive.
     */
    internal val imageSizes = ConcurrentHashMap<String, YLImageUtil.Size>()

    var screenType: AnalyticsFavoriteScreenType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in the fragment's scope, not the view's, so this collector keeps running while
        // the view is torn down and rebuilt.
        lifecycleScope.launch { SavedFavoritesEventCollector(this@YLFavoriteFragment).collect() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_favorite, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        with(binding) {
            recyclerView.adapter = null
        }

        this._binding = null
    }

    override fun onResume() {
        super.onResume()
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentFavoriteBinding.bind(view).also { this._binding = it }

        // カスタマイズ
        YLCustomView.customFragmentView(this, binding.root)

        with(binding.recyclerView) {
            isVerticalScrollBarEnabled = false
            adapter = this@YLFavoriteFragment.adapter
            setHasFixedSize(true)
        }

        lifecycleScope.launch { EmptyMessageColorObserver(this@YLFavoriteFragment).observe() }

        layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager

        // The enter transition waits until the list is about to draw; the listener removes itself
        // so this happens once, then invalidates span assignments so the grid lays items out
        // again.
        postponeEnterTransition()
        binding.recyclerView.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    this@YLFavoriteFragment.binding.recyclerView.viewTreeObserver.removeOnPreDrawListener(this);
                    startPostponedEnterTransition()
                    layoutManager.invalidateSpanAssignments()
                    return true
                }
            }
        )

        // Tied to the view lifecycle, so these observers stop with onDestroyView and start again
        // with each new view.
        viewLifecycleOwner.lifecycleScope.launch { UiStateObserver(this@YLFavoriteFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch { ReloadSnackBarObserver(this@YLFavoriteFragment).observe() }
    }

    override fun reloadData() {
        viewModel.reloadData(tabbarLink.href)
    }

    internal fun setData(json: YLFavoriteJSON) {
        // A fresh list replaces the old one each time, so rows from an earlier feed never remain.
        adapter.items = ArrayList()
        json.feed.entry.forEach {
            adapter.items.add(MyItem(json, it, true))
        }
        adapter.notifyDataSetChanged()

        // データが空の場合にメッセージを出す
        if (json.feed.entry.isEmpty()) {
            binding.emptyMessage.visibility = View.VISIBLE
        } else {
            binding.emptyMessage.visibility = View.GONE
        }

        // Half the category margin pads each side, e.g. a margin of 16 gives 8 on all four sides,
        // and 15 gives 7 through integer division.
        val margin = json.feed.getParsedCategory(requireContext()).margin
        binding.recyclerView.setPadding(
            margin / 2,
            margin / 2,
            margin / 2,
            margin / 2
        )

        // Only the feed types coupon and shop get their own screen type; any other value counts as
        // Mixed.
        val type = when (json.feed.type) {
            "coupon" -> {
                AnalyticsFavoriteScreenType.Coupon
            }
            "shop" -> {
                AnalyticsFavoriteScreenType.Shop
            }
            else -> {
                AnalyticsFavoriteScreenType.Mixed
            }
        }
        val id = json.feed.id
        AnalyticsManager.sendScreenTrackingForFavoriteList(requireContext(), type, id)
        screenType = type
    }

    /**
     * A tapped favorite is tracked and its screen opened.
     */
    internal fun onItemClick(item: MyItem) {
        // Falls back to Mixed when setData has not run yet.
        trackEventForListItemTapped(screenType ?: AnalyticsFavoriteScreenType.Mixed, item.entry.id)
        YLRedirectConfig.from(this).entry(item.entry).redirect()
    }

    internal fun trackEventForListItemTapped(type: AnalyticsFavoriteScreenType, id: String) {
        AnalyticsManager.sendEventForFavoriteListItemTapped(requireActivity().application, type, id)
    }
}
