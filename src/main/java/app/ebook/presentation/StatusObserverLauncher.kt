/*
 * Collects the fragment view model's status flow into a new StatusCollector while the fragment is
 * at least started. Collection is cancelled on stop and restarted on start, and the call suspends
 * inside its coroutine.
 */
package app.ebook.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment

internal class StatusObserverLauncher(private val fragment: YLBookFragment) {

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.status.collect(StatusCollector(fragment = fragment))
        }
    }
}
