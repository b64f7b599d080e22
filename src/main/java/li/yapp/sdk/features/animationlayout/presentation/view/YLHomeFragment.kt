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

// HOME画面表示をするFragment。
// レイアウトはfragment_home_base.xml。

@AndroidEntryPoint
class YLHomeFragment : Hilt_YLHomeFragment(), YLHomeThumbnailFragment.OnThumbnailButtonClickListener {
    private var _binding : FragmentHomeBaseBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the accessor throws.
     */
    private val binding : FragmentHomeBaseBinding get() = _binding!!

    private val viewModel by viewModels<HomeViewModel>(
        extrasProducer = { defaultViewModelCreationExtras }
    )

    private var entries : List<YLHomeJSON.Entry>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout {
        _binding = FragmentHomeBaseBinding.inflate(inflater, container, false)
        binding.progress.setContent {
            MaterialTheme {
                CircularProgressIndicator()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // A child of the scroll menu loads in onStart; any other home screen reloads on every
        // resume, which includes coming back from another screen.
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
        // Taps are ignored until the home feed has loaded, because entries stays null before that.
        // An out-of-range index throws instead of returning.
        val entry = entries?.get(itemIndex) ?: return
        // Only the first link is checked; a null or empty href means the tap does nothing.
        val link = entry.link[0]
        if(link?.href != null && link.href.isNotEmpty()) {
            val redirectResult = YLRouter.redirectToActivity(this, entry)
            // エラー処理
            if (redirectResult is Router.RedirectResult.Error) {
                makeSnackbar(
                    requireActivity(),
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
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.homeFeed.collect { feed ->
                entries = feed.entry
                // Every new feed emission sends a screen-tracking event, and
                // sendScreenTrackingForHome skips it inside the scroll menu.
                sendScreenTrackingForHome(feed.title, feed.id)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorType.collect { errorType ->
                showErrorView(errorType)
            }
        }
    }

    override fun reloadData() {
        viewModel.fetchLayoutJSON()
    }

    private fun sendScreenTrackingForHome(screenName: String, screenId: String) {
        // Screen tracking is left out when the screen sits inside the scroll menu.
        if (!requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
            activity?.let { AnalyticsManager.sendScreenTrackingForHome(it, screenName, screenId) }
        }
    }

    private fun showErrorView(type: ErrorType) {
        showErrorView(
            type,
            ErrorActionType.fromErrorType(type, { reloadData() }, { reloadData() })
        )
    }

    companion object
}
