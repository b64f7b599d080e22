package li.yapp.sdk.features.scrollmenu.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.scrollmenu.lifecycleUiStateJob
import app.scrollmenu.resumedLifecycleJob
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentScrollmenuBinding
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBar
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel

/**
 * スクロールメニュー: a row of tabs (ScrollMenuBar) over a pager with one screen per tab. The
 * tab row and the pager follow the view model's selected index.
 */
@AndroidEntryPoint
class YLScrollMenuFragment : Hilt_YLScrollMenuFragment() {

    val viewModel: ScrollMenuFragmentViewModel by viewModels()

    private var binding: FragmentScrollmenuBinding? = null

    /** The menu shown in the tab row; null until the data is loaded. */
    private val menuData = mutableStateOf<ScrollMenuData?>(null)

    /** The selected tab (an index into the items). */
    private val selectedIndex = mutableStateOf<Int?>(null)

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onPagerSelected(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentScrollmenuBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.loadingScreen.setContent {
            YappliTheme {
                LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
            }
        }
        val menuBar = ComposeView(requireContext()).apply {
            setContent {
                val data = menuData.value ?: return@setContent
                ScrollMenuBar(
                    items = data.items,
                    settings = data.settings,
                    enabled = data.settings.enableSwipe,
                    selectedIndex = selectedIndex.value,
                    onSelectItem = { viewModel.onTabSelected(it) },
                )
            }
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(menuBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(binding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycleUiStateJob(this@YLScrollMenuFragment, binding, view)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            resumedLifecycleJob(this@YLScrollMenuFragment)
        }
        reloadData()
    }

    override fun onDestroyView() {
        binding?.pager?.unregisterOnPageChangeCallback(pageChangeCallback)
        binding = null
        super.onDestroyView()
    }

    override fun reloadData() {
        super.reloadData()
        viewModel.reloadData(tabbarLink.href)
    }

    /**
     * Puts the loaded menu in the tab row and one page per item in the pager; a looping menu
     * has as many pages as an Int holds and maps each position onto its item.
     */
    fun setupData(data: ScrollMenuData, isOnline: Boolean) {
        menuData.value = data
        val pager = binding?.pager ?: return
        pager.isUserInputEnabled = data.settings.enableSwipe
        // A page the pager leaves is recycled (its fragment saved, made again when shown), not kept
        // detached: a page whose feed came while it was offscreen and that a layout pass then
        // detached stayed empty when chosen (its loading ComposeView, disposed on that detach,
        // cancelled the list's pending layout).
        (pager.getChildAt(0) as RecyclerView).setItemViewCacheSize(0)
        pager.adapter = PagerAdapter(this, data)
    }

    /**
     * The selected item changed: the tab row follows it.
     */
    fun onSelectedItemChanged(index: Int) {
        selectedIndex.value = index
    }

    /**
     * The pages inside send no tracking of their own; the menu sends it for the page shown.
     */
    fun sendScreenTrackingForScrollMenu(index: Int) {
        val item = viewModel.loadedData?.items?.getOrNull(index) ?: return
        val activity = activity ?: return
        AnalyticsManager.trackScreen(activity, AnalyticsScreen.OTHER, item.title, item.id)
    }

    /**
     * The back action of the error view.
     */
    fun openSubMenu() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private class PagerAdapter(
        fragment: Fragment,
        private val data: ScrollMenuData,
    ) : FragmentStateAdapter(fragment) {

        private val context = fragment.requireContext()

        override fun getItemCount(): Int =
            if (data.settings.enableLoop && data.items.isNotEmpty()) Int.MAX_VALUE else data.items.size

        override fun createFragment(position: Int): Fragment {
            val item = data.items[position % data.items.size]
            val link = item.entry.link.firstOrNull()
            val (clazz, arguments) = link?.let { YLRouter.getFragmentClassWithArgument(context, it.href) }
                ?: (null to null)
            val fragment = (clazz?.getDeclaredConstructor()?.newInstance() as? Fragment) ?: Fragment()
            val gson = YLGsonUtil.gson()
            fragment.arguments = Bundle(arguments ?: Bundle()).apply {
                putString("entry", gson.toJson(item.entry))
                link?.let { putString("link", gson.toJson(it)) }
                putBoolean(BUNDLE_IS_IN_SCROLL_MENU, true)
            }
            return fragment
        }
    }
}
