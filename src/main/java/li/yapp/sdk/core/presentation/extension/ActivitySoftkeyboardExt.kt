/*
 * Soft-keyboard helpers for an Activity: hiding it, judging whether it is shown from view heights,
 * and running a callback once it opens or closes. The open and close hooks register an
 * OnSoftKeyBoardStateChangeListener on the decor view's tree observer, which re-runs
 * isSoftKeyboardShown on every global layout.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import li.yapp.sdk.R

fun Activity.addSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
}

fun Activity.removeSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
}

/**
 * Does nothing when no view has focus, and HIDE_NOT_ALWAYS leaves a keyboard that was shown with
 * SHOW_FORCED in place.
 */
fun Activity.closeSoftwareKeyboard() {
    currentFocus?.also {
        val inputMethodManager = ContextCompat.getSystemService(this, InputMethodManager::class.java)
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

fun Activity.isSoftKeyboardShown(): Boolean {
    val contentView = androidContentView

    val threshold = resources.getDimensionPixelSize(R.dimen.activity_ext_soft_input_judge_threshold)

    // The root height minus the content view height: for example 2000 − 1200 = 800 px counts as
    // shown only if 800 is above the threshold dimension.
    val heightDiff = contentView.rootView.height - contentView.height
    return heightDiff > threshold
}

/**
 * Runs at once if the keyboard is already open. Otherwise the listener fires on the first layout
 * judged open, then removes itself, so the callback runs once.
 */
fun Activity.doOnSoftKeyboardOpened(callback: () -> Unit) {
    if (isSoftKeyboardShown()) {
        callback()
    } else {
        addSoftKeyboardStateChangeListener(object : OnSoftKeyBoardStateChangeListener(this) {
            override fun onOpened() {
                callback()
                removeSoftKeyboardStateChangeListener(this)
            }
        })
    }
}

fun Activity.doOnSoftKeyboardClosed(callback: () -> Unit) {
    if (isSoftKeyboardShown().not()) {
        callback()
    } else {
        addSoftKeyboardStateChangeListener(object : OnSoftKeyBoardStateChangeListener(this) {
            override fun onClosed() {
                callback()
                removeSoftKeyboardStateChangeListener(this)
            }
        })
    }
}
