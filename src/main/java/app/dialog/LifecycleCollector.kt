/*
 * Feeds the dialog router's routing results to a RedirectResultCollector only while the dialog is
 * started, and restarts collection whenever it starts again.
 */
package app.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog

internal suspend fun collectRoutingResults(dialog: FragmentPopupDialog) {
    dialog.repeatOnLifecycle(Lifecycle.State.STARTED) {
        dialog.router.observeRoutingResult().collect(RedirectResultCollector(dialog))
    }
}
