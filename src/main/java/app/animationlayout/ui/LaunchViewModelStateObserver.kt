/*
 * Collects the view model's state into a HomeStateCollector bound to this fragment, only while the
 * view lifecycle is at least STARTED; collection stops on stop and restarts on start.
 */
package app.animationlayout.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import li.yapp.sdk.features.animationlayout.presentation.view.HomeStateCollector
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment

fun YLHomeFragment.launchViewModelStateObserver() = viewLifecycleOwner.lifecycleScope.launch {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.state.collect(HomeStateCollector((this@launchViewModelStateObserver)))
    }
}
