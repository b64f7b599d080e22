/*
 * Tracks soft-keyboard visibility on each global layout and calls onOpened or onClosed only when
 * the state changes. Subclasses override whichever hook they need, and both default to doing
 * nothing.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.ViewTreeObserver

abstract class OnSoftKeyBoardStateChangeListener(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Null at first, so the first layout always reports the current state once.
     */
    private var lastSoftKeyboardShown: Boolean? = null

    override fun onGlobalLayout() {
        val isSoftKeyboardShown = activity.isSoftKeyboardShown()
        if (isSoftKeyboardShown != lastSoftKeyboardShown) {
            if (isSoftKeyboardShown) onOpened() else onClosed()
            lastSoftKeyboardShown = isSoftKeyboardShown
        }
    }

    open fun onOpened() {

    }

    open fun onClosed() {

    }
}
