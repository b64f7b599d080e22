/*
 * Shows a list of videos under a header with two content tabs and a button that switches the
 * list's display style, colored from the app design settings when they are available. Each resume
 * asks the view model to reload, and its status flow then toggles the loading spinner and shows or
 * hides the error view. On success it hands the data to the adapter, applies the data's style and
 * sends a window tracking event. Tab clicks and the header button both end in applyStyle, which
 * shares the adapter's style as state. View bindings live from onCreateView to onDestroyView, and
 * their getters throw outside that span.
 */
package li.yapp.sdk.features.video.presentation.view

import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.util.binding.setTextColor
import li.yapp.sdk.databinding.FragmentVideoBinding
import li.yapp.sdk.databinding.ViewVideoHeaderTabBinding
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType

@AndroidEntryPoint
class YLVideoFragment : Hilt_YLVideoFragment() {

    companion object {
        /**
         * Icons for the header button, indexed by the same ordinal as the style being shown.
         */
        private val styleIcons = arrayOf(R.drawable.ic_list, R.drawable.ic_rectangle)
    }

    /**
     * Created in onViewCreated and cleared in onDestroyView; reading adapter outside that span
     * throws.
     */
    private var _adapter: MyAdapter? = null
    private val adapter: MyAdapter get() = _adapter!!

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    /**
     * Header holding the tabs, count label and style button; it is inflated without being attached
     * to a parent and is passed to the adapter.
     */
    private var _tabLayout: ViewVideoHeaderTabBinding? = null
    private val tabLayout: ViewVideoHeaderTabBinding get() = _tabLayout!!

    private var _binding: FragmentVideoBinding? = null
    private val binding: FragmentVideoBinding get() = _binding!!

    @Inject
    lateinit var router: Router

    /**
     * Read at most once per fragment instance; a null result leaves the tabs, header and style
     * icon without custom colors.
     */
    private val designSettings: Lazy<ApplicationDesignSettings?> = lazy {
        applicationDesignSettingsUseCase.getOrNull()
    }

    /**
     * Made through its assisted factory from the tab link.
     */
    internal val viewModel: YLVideoViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<YLVideoViewModel.Factory> { factory ->
                factory.create(tabbarLink.href)
            }
        },
    )

    /**
     * Nothing is sent when the fragment sits inside a scroll menu or has no activity;
     * requireArguments throws if no arguments were set.
     */
    internal fun sendScreenTrackingForVideoPlay(title: String, url: String) {
        if (!requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
            activity?.let { AnalyticsManager.sendScreenTrackingForVideoPlay(it, title, url) }
        }
    }

    private fun sendScreenTrackingForVideoWindow(title: String, url: String) {
        if (!requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
            activity?.let { AnalyticsManager.sendScreenTrackingForVideoWindow(it, title, url) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentVideoBindingInflate = FragmentVideoBinding.inflate(layoutInflater, container, false)
        // The loading screen is a Compose view showing a Material spinner, and the status
        // collector toggles its visibility.
        fragmentVideoBindingInflate.loadingScreen.setContent {
            MaterialTheme {
                CircularProgressIndicator()
            }
        }
        _binding = fragmentVideoBindingInflate
        _tabLayout = ViewVideoHeaderTabBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so nothing outlives the view; the view-scoped collectors stop
        // along with it.
        _binding = null
        _adapter = null
        _tabLayout = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on every return to the fragment, so the list is refreshed each
        // time.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YLCustomView.customFragmentView(this, binding.root)
        for ((index, button) in arrayOf(tabLayout.contentTabButton1, tabLayout.contentTabButton2).withIndex()) {
            val applicationDesignSettings = designSettings.value
            if (applicationDesignSettings != null) {
                // Selected is added before enabled because a StateListDrawable uses the first
                // state that matches, so a selected tab shows the accessory color and an
                // unselected one the background color.
                val stateListDrawable = StateListDrawable()
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_selected),
                    ColorDrawable(applicationDesignSettings.list.accessoryColor),
                )
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_enabled),
                    ColorDrawable(applicationDesignSettings.list.backgroundColor),
                )
                button.setBackgroundDrawable(stateListDrawable)
                // Unselected tab text uses the body text color at 60% opacity
                button.setTextColor(
                    (applicationDesignSettings.list.bodyTextColor and 0xFFFFFF) or 0x99000000.toInt(),
                    applicationDesignSettings.list.backgroundColor,
                    applicationDesignSettings.list.backgroundColor,
                )
            }
            // The first button stands for the style at ordinal 0 and the second for ordinal 1; the
            // click handler reads the style back from this tag.
            button.tag = YLVideoData.Style.entries[index]
            button.setOnClickListener { selectTab(it.tag as YLVideoData.Style) }
        }
        val applicationDesignSettings2 = designSettings.value
        if (applicationDesignSettings2 != null) {
            tabLayout.videoTabCounts.setBackgroundColor(applicationDesignSettings2.list.backgroundColor)
            tabLayout.label.setTextColor(applicationDesignSettings2.list.bodyTextColor)
            // A null target makes switchStyle cycle on from the style currently stored in the
            // button's tag.
            tabLayout.btn.setOnClickListener { switchStyle(null) }
        }
        // A tapped YouTube video is played by the chosen player and tracked; any other link is
        // handed to the router.
        _adapter = MyAdapter(requireActivity(), designSettings.value, tabLayout, VideoLinkClickHandler(this, view))
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(context)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.status.collect { status ->
                binding.loadingScreen.isVisible = status is YLVideoViewModel.Status.Loading
                when (status) {
                    is YLVideoViewModel.Status.Success -> {
                        hideErrorView()
                        val videoData = status.data
                        adapter.videoData = videoData
                        // An UNDEFINED style from the data falls back to LIST, so it becomes
                        // switchStyle(LIST) and index 0.
                        switchStyle(videoData.style.takeIf { it != YLVideoData.Style.UNDEFINED } ?: YLVideoData.Style.LIST)
                        // The function id goes into the url slot of the tracking event.
                        sendScreenTrackingForVideoWindow(videoData.title, videoData.functionId)
                    }
                    is YLVideoViewModel.Status.Error -> {
                        // The error action retries through reloadData, which asks the view model
                        // again.
                        showErrorView(
                            status.errorType,
                            ErrorActionType.fromErrorType(status.errorType, { reloadData() }),
                        )
                    }
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A cache error only shows a snackbar and leaves the current list in place; null means
            // there is no error.
            viewModel.cacheErrorType.collect { errorType ->
                if (errorType != null) showReloadDataErrorSnackbar(errorType)
            }
        }
    }

    // Without a target style, the header button cycles to the next style
    fun switchStyle(targetStyle: YLVideoData.Style?) {
        val imageButton: ImageButton = tabLayout.btn
        // Cycling expects the button's tag to hold a Style, which an earlier call with a target
        // sets. The modulus leaves one entry out: with three entries it is 2, so ordinal 0 gives 1
        // and 1 gives 0. The same index picks the style and its icon.
        val index = if (targetStyle == null) {
            val tag = imageButton.tag as YLVideoData.Style
            (tag.ordinal + 1) % (YLVideoData.Style.values().size - 1)
        } else {
            targetStyle.ordinal
        }
        val style = YLVideoData.Style.entries[index]
        imageButton.tag = style
        imageButton.setImageResource(styleIcons[index])
        val applicationDesignSettings = designSettings.value
        if (applicationDesignSettings != null) {
            // Tints the icon with the body text color at alpha 153 of 255, the same 60% used for
            // the unselected tabs.
            imageButton.setColorFilter(
                ColorUtils.setAlphaComponent(applicationDesignSettings.list.bodyTextColor, 153),
                PorterDuff.Mode.SRC_IN,
            )
        }
        applyStyle(style)
    }

    fun selectTab(targetStyle: YLVideoData.Style) {
        for ((index, button) in arrayOf(tabLayout.contentTabButton1, tabLayout.contentTabButton2).withIndex()) {
            // Only the button whose index equals the style's ordinal stays selected.
            button.isSelected = targetStyle.ordinal == index
        }
        applyStyle(targetStyle)
    }

    override fun reloadData() {
        super.reloadData()
        viewModel.reloadData()
    }

    fun applyStyle(style: YLVideoData.Style) {
        // Returning early on an unchanged style avoids re-attaching the adapter, which would
        // rebind every row.
        if (adapter.style == style) {
            return
        }
        adapter.style = style
        // Re-attach the adapter so the list is laid out again for the new style
        binding.list.adapter = adapter
    }
}
