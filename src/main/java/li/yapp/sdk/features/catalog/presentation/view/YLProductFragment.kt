/*
 * Lists a catalog feed in a ListView with a two-tab header. Tab 0 draws the entries three to a row
 * as a photo grid, and tab 1 draws one entry per row with an icon and a title. onCreateView builds
 * the tab buttons, attaches the adapter and resolves the navigation title, then onViewCreated
 * starts loading through reloadData. selectTab switches between the two modes: it sets the button
 * states and the adapter's selectedTabIndex, which changes both the row count and the cell layout.
 * Tapping a grid photo redirects to that entry and hands the whole feed along.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.compose.material3.CircularProgressIndicator
import androidx.lifecycle.lifecycleScope
import app.catalog.ui.ItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.databinding.CellPhotoCollectionBinding
import li.yapp.sdk.databinding.CellProductListBinding
import li.yapp.sdk.databinding.ContentTabIndicatorBinding
import li.yapp.sdk.databinding.FragmentProductBinding
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.support.YLGlideSupport
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.util.YLGsonUtil

/**
 * カタログ一覧コレクション画面
 */
@AndroidEntryPoint
open class YLProductFragment : Hilt_YLProductFragment() {
    companion object {
    }

    // バインディング
    internal var binding: FragmentProductBinding? = null
    // アダプタ
    internal var adapter: MyAdapter? = null
    // Listに追加しているタブレイアウト
    private lateinit var contentTablayout: LinearLayout
    // 写真コレクションの余白
    var photoMargin = 0
    var useSquareCrop = false
    // ナビゲーションタイトル
    private var navigationTitle: String? = null

    @Inject lateinit var catalogUseCase: CatalogUseCase

    override fun getNavigationTitle(): String? {
        return navigationTitle
    }

    /**
     * 商品マスタ画面のスクリーントラッキング送信（スクロールメニュー内では送信しない）
     */
    internal fun sendScreenTrackingForProductMaster(screenName: String, screenTitle: String) {
        // Tracking is skipped while the fragment sits inside a scroll menu; requireArguments
        // throws if the fragment has no arguments.
        if (!requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
            activity?.let {
                AnalyticsManager.sendScreenTrackingForProductMaster(it, screenName, screenTitle)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductBinding.inflate(inflater, container, false)
        adapter = MyAdapter(this)
        val list = binding!!.list
        YLCustomView.customFragmentView(this, binding!!.root)
        // getDimension returns pixels as a float, and toInt truncates it for use as padding.
        photoMargin = requireActivity().resources.getDimension(R.dimen.photo_collection_margin).toInt()
        list.dividerHeight = 0

        // Inflated against the list without attaching, because it is added below as the list
        // header and so occupies position 0.
        contentTablayout = inflater.inflate(R.layout.content_tab_bar, list, false) as LinearLayout
        // Must be assigned before the loop, which creates one button for each title.
        tabTitles = arrayOf(
            getString(R.string.product_tab_0),
            getString(R.string.product_tab_1)
        )
        run {
            var i = 0
            val length = tabTitles.size
            val activity = requireActivity()
            while (i < length) {
                val bt = ContentTabIndicatorBinding
                    .inflate(activity.layoutInflater, contentTablayout, true)
                    .contentTabButton
                YLCustomView.customContentTab(activity, bt)
                // The index is stored as a string tag and parsed back in the click listener to
                // choose the tab.
                bt.tag = String.format("%d", i)
                bt.setOnClickListener { v -> selectTab((v as Button).tag.toString().toInt()) }
                bt.text = tabTitles[i]
                i++
            }
        }

        //コンテンツ部分
        list.addHeaderView(contentTablayout)
        list.dividerHeight = 0
        list.adapter = adapter
        list.onItemClickListener = ItemClickListener(list, this, 0)
        binding!!.loadingContainer.setContent {
            CircularProgressIndicator()
        }
        // contentTablayout is lateinit, so selectTab can run only once the buttons above exist;
        // tab 0 is shown first.
        selectTab(0)
        setNavigationTitle(getNavigationTitle())
        // The title is resolved in three steps: the stored value, then the NAVIGATION_TITLE
        // argument, then the tab bar entry's title if the result is empty. The argument read gives
        // "" when the key is absent and null when there are no arguments. A missing key therefore
        // ends as tabbarEntry?.title, while missing arguments leave the title null.
        if (getNavigationTitle() == null || getNavigationTitle()!!.isEmpty()) {
            setNavigationTitle(arguments?.getString("NAVIGATION_TITLE", ""))
        }
        setNavigationTitle(
            when {
                getNavigationTitle() == null -> {
                    null
                }
                getNavigationTitle()!!.isEmpty() -> {
                    tabbarEntry?.title
                }
                else -> {
                    getNavigationTitle()
                }
            }
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Both are cleared together with the view; selectTab and getView reach the binding and
        // adapter only through safe calls.
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    /**
     * タブの選択
     * @param idx タブインデックス
     */
    fun selectTab(idx: Int) {
        // Exactly the button at idx ends up selected and all others are cleared; an out-of-range
        // idx deselects every button.
        for (i in 0 until contentTablayout.childCount) {
            (contentTablayout.getChildAt(i)
                .findViewById<View>(R.id.content_tab_button) as Button).isSelected =
                (i == idx)
        }
        adapter?.selectedTabIndex = idx
        // Assigning the same adapter again makes the list rebuild its rows for the new tab's count
        // and cell type.
        binding?.list?.adapter = adapter
        // Position 1 is the first row after the tab header.
        binding?.list?.setSelection(1)
    }

    var tabTitles: Array<String> = arrayOf()

    // ListViewのアダプタ
    inner class MyAdapter(private val fragment: YLBaseFragment) :
        YLGsonFeedAdapter<CatalogJSON.Entry>(fragment.requireActivity()) {
        var selectedTabIndex = 0  // 選択したタブインデックス

        // Rounds up so that a partial last row still gets its own row: 7 entries give 7 / 3 = 2
        // plus 1 for the remainder, so 3 rows, while 6 entries give exactly 2.
        fun getCollectionRowCount(): Int {
            val n: Int = listItems.size
            return if (n % 3 == 0) {
                n / 3
            } else {
                Math.floor((n / 3).toDouble()) + 1
            }.toInt()
        }

        override fun getCount(): Int {
            val n: Int = listItems.size
            // Tab 0 counts grid rows; every other index counts single entries.
            return if (selectedTabIndex == 0) getCollectionRowCount() else n
        }

        override fun getView(index: Int, view: View?, parent: ViewGroup?): View {
            var view = view
            val context = this@YLProductFragment.activity
            if (selectedTabIndex == 0) {
                // A recycled view is rebound, otherwise a new cell is inflated; padding and
                // collection styling below are applied only to newly inflated cells.
                val binding: CellPhotoCollectionBinding = if (view != null) CellPhotoCollectionBinding.bind(view) else CellPhotoCollectionBinding.inflate(inflater, parent, false)
                val photoImageViews = listOf(binding.photo0, binding.photo1, binding.photo2)
                if (view == null) {
                    view = binding.root
                    view.setPadding(
                        photoMargin, photoMargin, photoMargin,
                        if (getCollectionRowCount() == index) photoMargin else 0
                    )
                    if (context != null) {
                        YLCustomView.customCollectionView(context, photoImageViews)
                    }
                }
                // Row index shows entries 3*index to 3*index+2, so row 2 covers entries 6, 7 and
                // 8. Each image is cleared and hidden first so a recycled cell keeps no picture
                // from its previous row. Only slots whose entry is non-null become visible and
                // clickable.
                for (i in photoImageViews.indices) {
                    val iv = photoImageViews[i]
                    iv.setImageDrawable(null)
                    iv.visibility = View.INVISIBLE
                    val entry = getItem(
                        3 * index + i
                    ) as YLEntry?
                    if (entry != null) {
                        iv.visibility = View.VISIBLE
                        if (context != null) {
                            YLGlideSupport.with(context)
                                .loadChoosedRectangleSquare(
                                    entry.content?.src ?: "",
                                    iv,
                                    entry.getContentImageSize(context),
                                    true,
                                    useSquareCrop
                                )
                        }
                        // The whole feed goes along as JSON so the detail screen can page through the
                        // same items.
                        iv.setOnClickListener {
                            YLRedirectConfig.from(this@YLProductFragment)
                                .entry(entry)
                                .putBundle("list_items", YLGsonUtil.gson().toJson(listItems))
                                .redirect()
                        }
                    }
                }
            } else if (selectedTabIndex == 1) {
                var root: View? = view
                var binding: CellProductListBinding? = null
                if (view != null) {
                    binding = CellProductListBinding.bind(view)
                }
                // A new list cell is inflated when there is no view to rebind.
                if (view == null || binding == null) {
                    binding = CellProductListBinding.inflate(inflater, parent, false)
                    root = binding.root
                }
                val entry = getItem(index) as CatalogJSON.Entry?
                val content: YLContent? = entry?.content
                if (context != null && content != null && content.src != null) {
                    val target = binding.icon
                    YLGlideSupport.with(context).fitCenter(content.src, target)
                }
                // A null entry leaves the title text empty.
                binding.text.text = if (entry != null) entry.title else null
                if (context != null) {
                    YLCustomView.customListViewCell(context, binding.root)
                    YLCustomView.customListViewCellText(context, binding.text)
                }
                view = root
            }
            return view!!
        }
    }

    /**
     * カタログ一覧の取得
     */
    override fun reloadData() {
        binding?.loadingContainer?.visibility = View.VISIBLE
        // The load runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            loadCatalog()
        }
    }

    override fun setNavigationTitle(title: String?) {
        // Only stores the title; onCreateView reads it back through getNavigationTitle while
        // resolving the fallbacks.
        navigationTitle = title
    }
}
