/*
 * Shows the home screen. The binding holds a Compose progress indicator, HomeViewModel fetches the
 * layout JSON, and observers started in onViewCreated react to its state and reload events. Data
 * is reloaded on each onResume, or on each onStart when the fragment sits in a scroll menu.
 * Thumbnail clicks are routed through YLRouter using the public entries list, and error views
 * offer actions that reload.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentHomeBaseBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.animationlayout.ui.HomeFragmentAction
import app.animationlayout.ui.launchReloadSnackBarObserver
import app.animationlayout.ui.launchViewModelStateObserver

// HOME画面表示をするFragment。
// レイアウトはfragment_home_base.xml。

@AndroidEntryPoint
class YLHomeFragment : Hilt_YLHomeFragment(), YLHomeThumbnailFragment.OnThumbnailButtonClickListener {
    /**
     * Only set between onCreateView and onDestroyView.
     */
    @JvmField
    var binding : FragmentHomeBaseBinding? = null

    /**
     * Made through its assisted factory from the tab link (function id, animation id and SKU).
     */
    val viewModel by viewModels<HomeViewModel>(
        extrasProducer = { HomeFragmentAction(this, 2).invoke() as CreationExtras }
    )

    /**
     * This list is indexed by onThumbnailButtonClick; while it is null, clicks are ignored.
     */
    @JvmField
    var entries : List<YLHomeJSON.Entry>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeBaseBinding.inflate(inflater, container, false)
        this.binding = binding
        // The progress area is a Compose view showing an indeterminate CircularProgressIndicator
        // inside MaterialTheme.
        binding.progress.setContent {
            MaterialTheme {
                CircularProgressIndicator()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the destroyed view from being held until the next
        // onCreateView.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Outside a scroll menu the layout is fetched on every resume; scroll menu children fetch
        // in onStart instead, so the two hooks never both reload.
        if(!isScrollMenuChild) {
            reloadData()
        }
    }

    override fun onStart() {
        super.onStart()
        if(isScrollMenuChild) {
            reloadData()
        }
    }

    override fun onThumbnailButtonClick(v: View, itemIndex: Int) {
        // A null list returns early, but itemIndex must still lie within the list, and the entry
        // must have at least one link.
        val entry = entries?.get(itemIndex) ?: return
        val link = entry.link[0]
        // Only entries whose first link has a non-empty href are routed; others are ignored.
        if(link?.href != null && link.href.isNotEmpty()) {
            val redirectResult = YLRouter.redirectToActivity(this, entry)
            // エラー処理
            if (redirectResult is Router.RedirectResult.Error) {
                // A routing error is shown as a long snack bar, with the message resolved against
                // the current context.
                requireActivity().makeSnackbar(
                    requireView(),
                    redirectResult.errorMessage.get(requireContext()),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each flow is collected in the view lifecycle scope, so collection stops when the view is
        // destroyed and starts again with the next view.
        // The loaded feed picks the animation fragment shown as the child, and sends the screen
        // tracking, which sendScreenTrackingForHome skips inside the scroll menu.
        launchViewModelStateObserver()
        launchReloadSnackBarObserver()
    }

    /**
     * Both lifecycle reloads and both error actions reach the view model through this method.
     */
    override fun reloadData() {
        viewModel.fetchLayoutJSON()
    }

    fun sendScreenTrackingForHome(screenName: String, screenId: String) {
        // A missing flag counts as false, so tracking is sent; requireArguments throws if the
        // fragment has no arguments.
        if (!requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
            activity?.let { AnalyticsManager.sendScreenTrackingForHome(it, screenName, screenId) }
        }
    }

    fun showErrorView(type: ErrorType) {
        // A call with two arguments resolves to the imported extension rather than this method, so
        // it does not recurse; both actions of the error view reload.
        showErrorView(
            type,
            ErrorActionType.fromErrorType(type, { reloadData() }, { reloadData() })
        )
    }

    companion object
}
