/*
 * Shows AlertDialogs built from string resources or plain strings, and reads the app's own package
 * info. The resource-ID overloads resolve each ID with getString and hand off to the String
 * overload, which builds and shows the single-button dialog. The error variant appends a message
 * chosen by ErrorType before doing the same. The two-button dialog builds its own AlertDialog and
 * shows nothing when its resolved message is empty.
 */
package li.yapp.sdk.core.extension

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.StringRes
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * positiveButtonListener defaults to dismissListener, so a caller passing only dismissListener
 * gets the same callback for the button press and for dismissal.
 */
public fun Context.showConfirmMessageDialog(
    @StringRes title: Int? = null,
    @StringRes message: Int,
    cancelable: Boolean = true,
    @StringRes positiveButtonText: Int = android.R.string.ok,
    dismissListener: (() -> Unit)? = null,
    positiveButtonListener: (() -> Unit)? = dismissListener
) {
    // A null title resource stays null, so the dialog is shown without a title.
    showConfirmMessageDialog(
        title?.let { getString(it) },
        getString(message),
        cancelable,
        getString(positiveButtonText),
        dismissListener,
        positiveButtonListener
    )
}

public fun Context.showConfirmMessageDialog(
    title: String? = null,
    message: String,
    cancelable: Boolean = true,
    positiveButtonText: String = getString(android.R.string.ok),
    dismissListener: (() -> Unit)? = null,
    positiveButtonListener: (() -> Unit)? = dismissListener
) {
    // Dismissal by any route, including the positive button or a cancel when cancelable is true,
    // triggers dismissListener.
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(positiveButtonText) { _, _ -> positiveButtonListener?.invoke() }
        .setOnDismissListener { dismissListener?.invoke() }
        .show()
}

/**
 * パッケージ情報を取得
 */
internal fun Context.getPackageInfo(): PackageInfo {
    return when {
        // The PackageInfoFlags overload exists only from API 33; older releases use the deprecated
        // int-flag call, and flags of 0 request no optional fields.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(0L)
            )
        else ->
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, 0)
    }
}
public fun Context.showConfirmErrorMessageDialog(
    errorType: ErrorType,
    @StringRes message: Int,
    cancelable: Boolean = true,
    @StringRes positiveButtonText: Int = android.R.string.ok,
    dismissListener: (() -> Unit)? = null,
    positiveButtonListener: (() -> Unit)? = dismissListener
) {
    // NetworkError selects the offline text and every other ErrorType selects the unknown-error
    // text.
    @StringRes
    val errorMessage = when (errorType) {
        ErrorType.NetworkError -> R.string.offline_error_message
        else -> R.string.unknown_error_message
    }
    // The caller's message and the error text are joined with no separator, and no title is
    // passed, so this dialog never has one.
    showConfirmMessageDialog(
        message = getString(message) + getString(errorMessage),
        cancelable = cancelable,
        positiveButtonText = getString(positiveButtonText),
        dismissListener = dismissListener,
        positiveButtonListener = positiveButtonListener
    )
}

public fun Context.showMessageDialog(
    @StringRes title: Int? = null,
    @StringRes message: Int,
    cancelable: Boolean = true,
    @StringRes positiveButtonText: Int = android.R.string.ok,
    positiveButtonListener: (() -> Unit)? = null,
    @StringRes negativeButtonText: Int = android.R.string.cancel,
    negativeButtonListener: (() -> Unit)? = null,
    dismissListener: (() -> Unit)? = null
) {
    val titleString = title?.let { getString(it) }
    val messageString = getString(message)
    val positiveButtonString = getString(positiveButtonText)
    val negativeButtonString = getString(negativeButtonText)
    // An empty resolved message skips the dialog entirely, so none of the listeners ever run.
    if (messageString.isNotEmpty()) {
        AlertDialog.Builder(this)
            .setTitle(titleString)
            .setMessage(messageString)
            .setCancelable(cancelable)
            .setPositiveButton(positiveButtonString) { _, _ -> positiveButtonListener?.invoke() }
            .setNegativeButton(negativeButtonString) { _, _ -> negativeButtonListener?.invoke() }
            .setOnDismissListener { dismissListener?.invoke() }
            .show()
    }
}
