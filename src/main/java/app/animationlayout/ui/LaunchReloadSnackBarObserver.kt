/*
 * Collects the view model's reload snackbar errors and shows each one only while the view
 * lifecycle is at least STARTED, then resumes collecting after a restart.
 */
package app.animationlayout.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment

fun YLHomeFragment.launchReloadSnackBarObserver() = viewLifecycleOwner.lifecycleScope.launch {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.reloadSnackBarError.collect { showReloadDataErrorSnackbar(it) }
    }
}
