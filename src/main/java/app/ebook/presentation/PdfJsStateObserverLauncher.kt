/*
 * Passes every reader state from the activity's view model to a new PdfReaderStateCollector,
 * collecting only while the activity is at least started and starting again after each stop.
 */
package app.ebook.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity

internal class PdfJsStateObserverLauncher(private val activity: YLPdfJsReaderActivity) {

    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.state.collect(PdfReaderStateCollector(activity))
        }
    }
}
