/*
 * Collects enableGoBackFlow only while the fragment is at least STARTED, passing each value to
 * ProgressFlowCollector in mode 0.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

internal suspend fun YLCustomDetailFragment.goBackFlowCollector() {
    enableGoBackFlow
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .collect(
            ProgressFlowCollector(this, 0)
        )
}
