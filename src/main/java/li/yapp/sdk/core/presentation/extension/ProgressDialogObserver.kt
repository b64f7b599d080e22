package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Registered while the loading dialog is shown, so the dialog does not outlive its activity.
 */
object ProgressDialogObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        (owner as? FragmentActivity)?.hideProgressDialog()
    }
}
