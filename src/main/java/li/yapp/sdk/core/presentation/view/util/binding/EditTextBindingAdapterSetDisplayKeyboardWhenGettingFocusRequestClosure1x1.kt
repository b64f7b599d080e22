/*
 * Runnable that shows the soft keyboard for an EditText when enabled, or otherwise hides it using
 * the window token in the holder.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicReference

class EditTextBindingAdapterSetDisplayKeyboardWhenGettingFocusRequestClosure1x1(
    val enabled: Boolean,
    val editText: EditText,
    val holder: AtomicReference<IBinder?>
) : Runnable {
    override fun run() {
        // A request that has been superseded in pendingKeyboardRequest exits here; clearing it
        // afterwards lets each request run at most once.
        if (pendingKeyboardRequest != this) return
        pendingKeyboardRequest = null
        if (enabled) {
            ContextCompat.getSystemService(editText.context, InputMethodManager::class.java)
                ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        } else {
            ContextCompat.getSystemService(editText.context, InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(holder.get(), InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
