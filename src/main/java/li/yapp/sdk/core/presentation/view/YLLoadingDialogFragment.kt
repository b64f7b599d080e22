/*
 * A dialog fragment showing a spinner-style progress dialog with the loading text. The dialog is
 * built once, cached, returned from getDialog, and dropped in onDestroy.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.R

class YLLoadingDialogFragment : DialogFragment() {
    private var progressDialog: ProgressDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reuses the cached dialog if onCreateDialog runs again before destruction.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT).apply {
                setMessage(getString(R.string.loading))
                setProgressStyle(ProgressDialog.STYLE_SPINNER)
            }
        }
        return requireNotNull(progressDialog)
    }

    /**
     * Returns the cached instance, which is null after onDestroy.
     */
    override fun getDialog(): Dialog? {
        return progressDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog = null
    }

    companion object {
        fun newInstance() = YLLoadingDialogFragment()
    }
}
