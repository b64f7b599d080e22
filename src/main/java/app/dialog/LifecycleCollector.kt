package app.dialog

import androidx.lifecycle.F_2
import b8.C
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog

/**
 * Routing results are collected only while the dialog is at least STARTED.
 */
private suspend fun CoroutineScope.collectRoutingResults(dialog: FragmentPopupDialog) {
    dialog.C(F_2.STARTED) {
        dialog.router.observeRoutingResult().collect(RedirectResultCollector(dialog))
    }
}
