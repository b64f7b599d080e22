/*
 * Shows PR detail content in a RecyclerView with a wrapping flexbox layout, driven by
 * YLPrDetailViewModel. The fragment registers itself as the view model's callback in onCreate and
 * clears it in onDestroy. Between those calls the view model calls back for keyboard hiding,
 * partial cell refreshes, redirects, analytics and cache warnings. Data is reloaded on every
 * onResume. UI status is collected in the view lifecycle scope once the view exists.
 */
package li.yapp.sdk.features.news.presentation.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentBioBinding
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.view.RecycledViewSingleton
import li.yapp.sdk.features.telretor.view.YLBioAdapter
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel
import li.yapp.sdk.model.gson.YLLink
import app.news.prdetail.CreateViewModelAction
import app.news.prdetail.collectStatusWhenStarted
import androidx.appcompat.widget.TintContextWrapper
@AndroidEntryPoint
internal class YLPrDetailFragment : Hilt_YLPrDetailFragment(), YLPrDetailViewModel.Callback {

    /**
     * Passed to each YLBioAdapter built in onCreateView.
     */
    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBioBinding

    /**
     * The view model is scoped to this fragment and built with its use case; it stays null until
     * the fragment is attached.
     */
    val viewModel: YLPrDetailViewModel? by lazy { CreateViewModelAction(this).invoke() }
    /**
     * Survives view recreation: onCreateView reuses an existing instance, so the same adapter is
     * attached to each new RecyclerView.
     */
    var bioAdapter: YLBioAdapter? = null

    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    /**
     * Unwraps a TintContextWrapper one level to reach the Activity. If the context is still not an
     * Activity, nothing is hidden.
     */
    override fun hideSoftwareKeyboard(searchView: View) {
        var context = searchView.context
        if (context is TintContextWrapper) {
            context = context.baseContext
        }
        if (context is Activity) {
            val softKeyboardHelper = context.getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // Hides using the view's window token first. Only when that call reports success does
            // it repeat with the application window token.
            if (softKeyboardHelper.hideSoftInputFromWindow(
                    searchView.windowToken,
                    0)) {
                softKeyboardHelper.hideSoftInputFromWindow(
                    searchView.applicationWindowToken,
                    0)
            }
        }
    }

    /**
     * Sends IME_ACTION_DONE when the focused view is a YLAutoCompleteTextView, then hides the
     * keyboard for any focused view. With no focused view, nothing happens.
     */
    override fun historyItemClick() {
        val focusView = activity?.currentFocus
        (focusView as? YLAutoCompleteTextView)?.onEditorAction(EditorInfo.IME_ACTION_DONE)
        if (focusView != null) {
            hideSoftwareKeyboard(focusView)
        }
    }

    override fun notifyItemChanged(index: Int) {
        // The payload marks this as a partial change to RecyclerView, so the adapter can tell it
        // apart from a full rebind of the cell.
        bioAdapter?.notifyItemChanged(index, "update_like_cell_text")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of the lazy viewModel creates it. The matching null assignment in
        // onDestroy stops the view model from keeping a destroyed fragment as its callback.
        viewModel?.callback = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBioBinding.inflate(inflater, container, false)
        YLCustomView.customFragmentView(this@YLPrDetailFragment, binding.root)

        // Row direction with wrapping and start alignment lets cells of different widths share a
        // row and flow onto the next one.
        val flexboxLayoutManager = FlexboxLayoutManager(activity).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            recycleChildrenOnDetach = true
        }

        context?.apply {
            // The whole wiring block is skipped when the fragment has no context. The Elvis
            // operator keeps an adapter created for an earlier view.
            bioAdapter = bioAdapter ?: YLBioAdapter(
                this,
                exoPlayerInstancePool
            )
            binding.recyclerView.setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(this))
            binding.recyclerView.adapter = bioAdapter
            binding.recyclerView.layoutManager = flexboxLayoutManager
            // The progress view hosts Compose content showing an indeterminate Material 3 spinner.
            binding.progress.setContent {
                MaterialTheme {
                    CircularProgressIndicator()
                }
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.callback = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first after creation, so returning to the screen
        // always requests fresh data.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // UIの状態を監視してリストとローディング表示に反映する
        viewLifecycleOwner.lifecycleScope.launch {
            collectStatusWhenStarted(this@YLPrDetailFragment)
        }
    }

    override fun redirect(link: YLLink) {
        // Builds a redirect from this fragment for the given link and runs it.
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    override fun reloadData() {
        // The tab bar entry's link may be null when there is no entry.
        viewModel?.reloadData(tabbarLink, tabbarEntry?.link)
    }

    override fun sendLikeEvent(isLike: Boolean, id: String, title: String, count: String) {
        activity?.apply {
            AnalyticsManager.sendEventForLike(this, isLike, id, title, count)
        }
    }

    override fun sendScreenTrackingForPrMaster(title: String, id: String) {
        // Tracking is sent only when BUNDLE_IS_IN_SCROLL_MENU is false or absent. With no
        // arguments bundle, the check is null == false, so nothing is sent.
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == false) {
            activity?.apply {
                AnalyticsManager.sendScreenTrackingForPrMaster(this, title, id)
            }
        }
    }

    override fun sendScreenTrackingForPrMasterWithContentName(contentName: String, id: String, tabName: String) {
        // Same scroll-menu check as sendScreenTrackingForPrMaster.
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == false) {
            activity?.apply {
                AnalyticsManager.sendScreenTrackingForPrMasterWithContentName(this, contentName, id, tabName)
            }
        }
    }

    override fun showCacheWarning(errorType: ErrorType) {
        // A cache warning reuses the same snackbar as a failed reload, keyed by the given error
        // type.
        showReloadDataErrorSnackbar(errorType)
    }

    companion object
}
