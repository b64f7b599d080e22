/*
 * While the reader activity is at least started, each cache error from its view model is shown as
 * a snackbar whose action calls reloadData. Collection stops when the activity stops and begins
 * again when it restarts.
 */
package app.ebook.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity

internal class PdfJsCacheErrorObserverLauncher(private val activity: YLPdfJsReaderActivity) {

    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.showCacheError.collect { errorType ->
                activity.showReloadDataErrorSnackbar(errorType) { activity.reloadData() }
            }
        }
    }
}
