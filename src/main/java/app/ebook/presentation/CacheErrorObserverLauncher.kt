package app.ebook.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment

internal class CacheErrorObserverLauncher(private val fragment: YLBookFragment) {

    suspend operator fun invoke() {
        // Collects only while STARTED, so no snackbar is shown while the fragment is stopped.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.showCacheError.collect { errorType ->
                // null clears the warning of the previous load; nothing is shown for it.
                errorType?.let { fragment.showReloadDataErrorSnackbar(it) { fragment.reloadData() } }
            }
        }
    }
}
