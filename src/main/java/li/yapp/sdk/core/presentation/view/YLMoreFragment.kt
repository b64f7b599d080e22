/*
 * Hosts the Compose More screen in a ComposeView bound to a fragment-scoped view model. It sends a
 * More-screen analytics event on every resume.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.composable.MoreScreen
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel

/**
 * Compose-based More screen: the list of the items that do not fit in the tab bar.
 */
@AndroidEntryPoint
class YLMoreFragment : Hilt_YLMoreFragment() {

    /**
     * Scoped to this fragment and created lazily on first access inside setContent.
     */
    private val viewModel: YLMoreViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            MoreScreen(viewModel = viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on each resume, including returns from the background, and uses whatever
        // navigationTitle holds at that time.
        AnalyticsManager.sendScreenTrackingForMore(requireActivity(), navigationTitle)
    }
}
