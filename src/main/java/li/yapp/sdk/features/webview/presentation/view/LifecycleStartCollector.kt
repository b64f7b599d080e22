/*
 * Runs the four detail-fragment observers in parallel child coroutines while the fragment is
 * STARTED. repeatOnLifecycle cancels them all on stop and relaunches them on the next start.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal suspend fun TabWebViewFragment.collectWhenStarted() {
    // Fragment.onStart() ～ Fragment.onStop()
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { observeGoBack() }
        launch { observeGoForward() }
        launch { observeProgress() }
        launch { observeVisibleProgressBar() }
    }

}
