/*
 * Clears the application's warningTarget to NONE when the snackbar is dismissed for any reason, so
 * makeCacheWarningSnackbar can show a new warning.
 */
package li.yapp.sdk.core.presentation.extension

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.BaseApplication

internal class SnackbarDismissCallback(private val application: BaseApplication) : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        application.warningTarget = SnackbarWarningTarget.NONE
    }
}
