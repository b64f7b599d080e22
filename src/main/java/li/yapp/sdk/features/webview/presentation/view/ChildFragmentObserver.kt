/*
 * Collects the child fragment manager's observeHasFragments flow only while the fragment is at
 * least STARTED, passing each value to ProgressFlowCollector in mode 1.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import li.yapp.sdk.core.presentation.extension.observeHasFragments

internal suspend fun YLCustomDetailFragment.childFragmentObserver() {
    childFragmentManager.observeHasFragments()
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .collect(
            ProgressFlowCollector(this, 1)
        )
}
