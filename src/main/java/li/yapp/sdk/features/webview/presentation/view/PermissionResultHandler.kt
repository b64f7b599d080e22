/*
 * Shows a snackbar on the fragment's view that reports the outcome of a permission request, with
 * one message when every permission was granted and another otherwise.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.makeSnackbar

internal class PermissionResultHandler(
    private val fragment: YLCustomDetailFragment,
    private val activity: FragmentActivity?,
) : (PermissionManager.PermissionRequestResult) -> Unit {
    override operator fun invoke(result: PermissionManager.PermissionRequestResult) {
        // Nothing is shown while the fragment has no view. The activity is forced with !!, so it
        // must be non-null whenever a view exists.
        fragment.view?.let {
            if (result.allGranted) {
                activity!!.makeSnackbar(it, fragment.getString(R.string.prompt_to_restart_upload)).show()
            } else {
                activity!!.makeSnackbar(it, fragment.getString(R.string.not_found_storage_permission)).show()
            }
        }
    }
}
