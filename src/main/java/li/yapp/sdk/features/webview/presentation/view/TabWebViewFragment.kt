/*
 * Shows a web page inside a fragment. newInstance packs the URL and flags into the arguments.
 * onCreateView turns the URL into a YLLink and a fake entry, then embeds a YLCustomDetailFragment
 * child that receives both as Gson JSON. A Compose toolbar reads canGoBack and canGoForward from
 * the view model to enable its buttons. binding and detailFragment are set only between
 * onCreateView and onDestroyView, so code that uses them must run in that window.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.FragmentTabWebViewBinding
import li.yapp.sdk.features.webview.presentation.composable.WebViewTabBar
import li.yapp.sdk.features.webview.presentation.viewmodel.TabWebViewViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

@AndroidEntryPoint
@Instrumented
class TabWebViewFragment : Hilt_TabWebViewFragment() {

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    @Inject
    lateinit var gson: Gson

    /**
     * Scoped to this fragment; the toolbar's back and forward enabled states come from its flows.
     */
    val viewModel by viewModels<TabWebViewViewModel>()

    @JvmField
    internal var detailFragment: YLCustomDetailFragment? = null

    @JvmField
    internal var binding: FragmentTabWebViewBinding? = null

    companion object {
        const val ARGS_URL: String = "url"
        const val ARGS_ENABLE_SWIPE_TO_REFRESH: String = "enable_swipe_to_refresh"
        const val ARGS_FINISH_ACTIVITY_ON_DISMISS: String = "finish_activity_on_dismiss"

        const val REQUEST_KEY = "request_key"
        const val RESULT_CLOSE = "close"
        const val KEY_BUNDLE = "tabwebview_bundle_key"

        /**
         * Both flags default to true and requestKey may be null; every value goes into the
         * arguments bundle, so it survives fragment recreation.
         */
        fun newInstance(
            url: String,
            enableSwipeToRefresh: Boolean = true,
            finishActivityOnDismiss: Boolean = true,
            requestKey: String? = null
        ) = TabWebViewFragment().apply {
            arguments = Bundle().apply {
                putString(ARGS_URL, url)
                putBoolean(ARGS_FINISH_ACTIVITY_ON_DISMISS, finishActivityOnDismiss)
                putBoolean(ARGS_ENABLE_SWIPE_TO_REFRESH, enableSwipeToRefresh)
                putString(REQUEST_KEY, requestKey)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTabWebViewBinding.inflate(inflater, container, false)

        // get URL from the argument bundle
        // cf. newInstance()
        val url = arguments?.getString(ARGS_URL)

        // The type depends on YLAPIUtil.isWebViewLink: true gives "application/json", false gives
        // "text/html"; a null URL becomes "" for both href and the check.
        val link = YLLink().apply {
            href = url.orEmpty()
            type = if (YLAPIUtil.isWebViewLink(requireContext(), url.orEmpty())) {
                "application/json"
            } else {
                "text/html"
            }
        }
        val fakeEntry = YLCommonEntry.makeFakeEntry(link)

        // get detail fragment
        var fragment = childFragmentManager.findFragmentById(binding!!.customDetailFragment.id) as? YLCustomDetailFragment

        if (fragment == null) {
            val newFragment = YLCustomDetailFragment().apply {
                // The child receives the entry and link as JSON strings under the "entry" and
                // "link" keys.
                arguments = bundleOf(
                    "entry" to this@TabWebViewFragment.gson.toJson(fakeEntry),
                    "link" to this@TabWebViewFragment.gson.toJson(link)
                )
            }
            // commit is asynchronous, so findFragmentById would not yet return the new child; it
            // is kept directly instead.
            childFragmentManager.commit {
                add(binding!!.customDetailFragment.id, newFragment)
            }
            fragment = newFragment
        }

        detailFragment = fragment

        // setup swipe layout
        if (arguments?.getBoolean(ARGS_ENABLE_SWIPE_TO_REFRESH) == false) {
            detailFragment?.disableSwipeLayout()
        }

        // Show progress bar
        binding!!.progressBar.visibility = View.VISIBLE

        // toolbar
        binding!!.toolbar.setContent {
            WebViewTab()
        }

        return binding!!.root
    }

    @Composable
    internal fun WebViewTab() {
        val canGoBack by viewModel.canGoBack.collectAsState()
        val canGoForward by viewModel.canGoForward.collectAsState()
        WebViewTabBar(
            onBack = { TabWebViewCommandLambda(this, 0).invoke() },
            isBackEnabled = canGoBack,
            onFront = { TabWebViewCommandLambda(this, 1).invoke() },
            isFrontEnabled = canGoForward,
            onClose = { TabWebViewCommandLambda(this, 2).invoke() },
            isCloseEnabled = true,
            onReload = { TabWebViewCommandLambda(this, 3).invoke() },
            isReloadEnabled = true
        )
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the references are dropped here to avoid holding a
        // destroyed view hierarchy.
        super.onDestroyView()
        binding = null
        detailFragment = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both jobs run in the view lifecycle scope and are cancelled when the view is destroyed;
        // separate launches let them run concurrently, so neither blocks the other.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectWhenStarted() }
            launch { observeDesignSettings() }
        }
    }

}
