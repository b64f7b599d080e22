package li.yapp.sdk.features.point1.presentation.view

import android.graphics.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.databinding.FragmentMypageTwoViewBinding
import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment

/**
 * マイページ (point card 1): two web views in one screen, flipped by a transition link.
 * This class only holds the screen's fragments and the flip animation.
 */
class YLMypageFragment {

    /**
     * The screen: loads the settings of its tab (two entries, one URL each) and puts one web view
     * fragment in each container; only one container is visible at a time.
     */
    @AndroidEntryPoint
    class YLMypageTwoViewFragment : Hilt_YLMypageFragment_YLMypageTwoViewFragment() {

        var binding: FragmentMypageTwoViewBinding? = null

        val viewModel: MyPageTwoViewModel by viewModels(extrasProducer = ViewModelCreationProvider(this))

        var firstFragment: YLMyWebviewFragment? = null
        var secondFragment: YLMyWebviewFragment? = null

        /**
         * The web view fragment a flip brings to the front: the one whose container is hidden now
         * (the flip loads its page if it has not loaded it yet).
         */
        val frontFragment: Fragment?
            get() {
                val binding = binding ?: return null
                return if (binding.viewContainer1.visibility == View.VISIBLE) secondFragment else firstFragment
            }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val binding = FragmentMypageTwoViewBinding.inflate(inflater, container, false)
            this.binding = binding
            binding.progress.setContent {
                YappliThemeContent(this@YLMypageTwoViewFragment).invoke(currentComposer, 0)
            }
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            reloadData()
        }

        override fun onDestroyView() {
            super.onDestroyView()
            binding = null
        }

        override fun reloadData() {
            super.reloadData()
            viewLifecycleOwner.lifecycleScope.launch {
                LoadMypageDataLambda(this@YLMypageTwoViewFragment).invoke(this)
            }
        }

        /**
         * Screens shown inside a scroll menu send no tracking.
         */
        fun sendScreenTracking(title: String?, id: String?) {
            if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == true) {
                return
            }
            activity?.let {
                AnalyticsManager.sendScreenTrackingForMypage(it, title, id)
            }
        }
    }

    /**
     * One of the two web views. Its arguments carry the URL, the ids of its own container and of
     * the other one (currentId, anotherId) and whether it loads its URL at start.
     */
    class YLMyWebviewFragment : YLCustomDetailFragment() {

        enum class Transition {
            NONE,
            FLIP_FROM_LEFT,
            NOT_IMPLEMENTED,
        }

        /**
         * False until the web view is first shown; the back web view loads its URL only then.
         */
        var shouldLoadUrl: Boolean = false

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            shouldLoadUrl = arguments?.getBoolean("BUNDLE_KEY_SHOULD_LOAD_URL", false) ?: false
            // The page comes as a plain URL rather than as a link.
            arguments?.getString("url")?.let { tabbarLink = YLLink(href = it, type = "text/html") }
        }

        /**
         * Loads the page with the client that turns transition links into the flip, once this web
         * view may load its URL.
         */
        override fun updateWebview() {
            if (!shouldLoadUrl) return
            val activity = activity ?: return
            val webView = getWebView() ?: return
            webView.webViewClient = FlipTransitionWebViewClient(this, feed, requireArguments())
            loadUrl(activity, webView, tabbarLink.href, getExtraHeaders(activity, tabbarLink.href))
        }
    }

    /**
     * Turns the screen around its vertical axis: the current view is shown for the first half of
     * the turn and the other view for the second half.
     */
    class FrontBackSwitchAnimator(
        private val currentView: View,
        private val anotherView: View,
        private val centerX: Int,
        private val centerY: Int,
    ) : Animation() {

        private val camera = Camera()
        private var isSwitched = false

        init {
            duration = 500L
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            var degrees = 180f * interpolatedTime
            if (interpolatedTime >= 0.5f) {
                if (!isSwitched) {
                    isSwitched = true
                    currentView.visibility = View.GONE
                    anotherView.visibility = View.VISIBLE
                }
                degrees -= 180f
            }
            val matrix = t.matrix
            camera.save()
            camera.rotateY(degrees)
            camera.getMatrix(matrix)
            camera.restore()
            matrix.preTranslate(-centerX.toFloat(), -centerY.toFloat())
            matrix.postTranslate(centerX.toFloat(), centerY.toFloat())
        }
    }
}
