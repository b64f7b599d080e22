/*
 * Builds snackbars for an activity and lifts them above YLMainActivity's tab bar when the target
 * view ends at the bottom of the content area. Cached-data and load-error warnings go through
 * makeCacheWarningSnackbar, which records the level of the shown warning in
 * BaseApplication.warningTarget so that a lower-level warning cannot cover a higher one.
 * SnackbarDismissCallback resets that field. The other helpers add an action or build error text.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.model.ErrorType

fun Activity.makeSnackbar(
    view: View,
    @StringRes messageId: Int = R.string.no_data_found,
    duration: Int = Snackbar.LENGTH_LONG
): Snackbar {
    val message = getString(messageId)
    return makeSnackbar(view, message, duration)
}

fun Activity.makeSnackbar(
    view: View,
    message: String,
    duration: Int = Snackbar.LENGTH_LONG
): Snackbar {
    val snackbar = Snackbar.make(view, message, duration)
    val snackbarView = snackbar.view

    // Each early return hands back the unmodified snackbar: outside YLMainActivity, when the tab
    // bar is hidden, or when the view does not end at the content view's bottom edge.
    val mainActivity = this as? YLMainActivity ?: return snackbar
    if (!mainActivity.isTabBarShown()) return snackbar

    val contentView = androidContentView
    if (view.bottom != contentView.bottom) return snackbar

    // Lift the snackbar above the tab bar
    val tabBarHeight = mainActivity.resources.getDimension(R.dimen.tabbar_height).toInt()
    // The insets are null when the content view is not attached to a window, and then nothing is
    // subtracted.
    val systemWindowInsetBottom = contentView.rootWindowInsets?.let { insets ->
        WindowInsetsCompat.toWindowInsetsCompat(insets, null).systemWindowInsetBottom
    } ?: 0

    // Runs on the next animation frame. The amount added is the tab bar height minus the bottom
    // system inset; for example, a 168px tab bar and a 63px inset give 105px.
    ViewCompat.postOnAnimation(snackbarView) {
        if (snackbarView.layoutParams is ViewGroup.MarginLayoutParams) {
            (snackbarView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin += tabBarHeight - systemWindowInsetBottom
            // Reassigning the same params object makes the view request a layout, so the changed
            // margin takes effect.
            snackbarView.layoutParams = snackbarView.layoutParams
        } else {
            snackbarView.setPadding(
                snackbarView.paddingLeft,
                snackbarView.paddingTop,
                snackbarView.paddingRight,
                snackbarView.paddingBottom + tabBarHeight - systemWindowInsetBottom
            )
        }
    }

    return snackbar
}

/**
 * Returns null to suppress a warning. Outside YLMainActivity a snackbar is always built and
 * warningTarget is left alone. Inside it, a shown TAB_BAR warning blocks every request. Otherwise
 * TAB_BAR is always shown, PARENT_FRAGMENT is shown unless one is already shown, and
 * CHILD_FRAGMENT is shown unless a PARENT_FRAGMENT is shown. For example, current PARENT_FRAGMENT
 * plus a CHILD_FRAGMENT request yields null, while CHILD_FRAGMENT plus CHILD_FRAGMENT shows a new
 * snackbar.
 */
private fun makeCacheWarningSnackbar(
    activity: Activity,
    application: BaseApplication,
    view: View,
    @StringRes messageId: Int,
    @StringRes actionTextId: Int?,
    duration: Int,
    target: SnackbarWarningTarget,
    listener: View.OnClickListener?
): Snackbar? {
    // Resets the warning target once the snackbar is dismissed
    val makeSnackbarForMainActivity = {
        activity.makeSnackbar(view, messageId, duration).apply {
            // The action is set only when both the text and the listener are given.
            if (actionTextId != null && listener != null) {
                setAction(actionTextId, listener)
            }
            addCallback(SnackbarDismissCallback(application))
        }
    }
    return when {
        activity !is YLMainActivity ->
            activity.makeSnackbar(view, messageId, duration).also { snackbar ->
                if (actionTextId != null && listener != null) {
                    snackbar.setAction(actionTextId, listener)
                }
            }
        application.warningTarget == SnackbarWarningTarget.TAB_BAR ->
            null
        target == SnackbarWarningTarget.TAB_BAR -> {
            application.warningTarget = target
            makeSnackbarForMainActivity()
        }
        target == SnackbarWarningTarget.PARENT_FRAGMENT && application.warningTarget != SnackbarWarningTarget.PARENT_FRAGMENT -> {
            application.warningTarget = target
            makeSnackbarForMainActivity()
        }
        target == SnackbarWarningTarget.CHILD_FRAGMENT && application.warningTarget != SnackbarWarningTarget.PARENT_FRAGMENT -> {
            application.warningTarget = target
            makeSnackbarForMainActivity()
        }
        else -> null
    }
}

fun Activity.makeActionSnackbar(
    view: View,
    @StringRes messageId: Int,
    @StringRes actionTextId: Int,
    duration: Int = Snackbar.LENGTH_LONG,
    listener: View.OnClickListener
): Snackbar {
    return makeSnackbar(view, messageId, duration).apply {
        setAction(actionTextId, listener)
    }
}

fun Activity.makeErrorMessageSnackbar(
    parentView: View,
    errorType: ErrorType,
    @StringRes messageId: Int = R.string.no_data_found
): Snackbar {
    // Network errors get the offline text; every other error type gets the generic text.
    val errorMessageId = if (errorType == ErrorType.NetworkError) {
        R.string.offline_error_message
    } else {
        R.string.unknown_error_message
    }

    // The two strings are joined with no separator, so any spacing must come from the resources.
    val errorMessage = getString(messageId) + getString(errorMessageId)

    return makeSnackbar(
        parentView,
        errorMessage,
        Snackbar.LENGTH_LONG
    )
}

fun Activity.makeLoadDataErrorSnackbar(
    parentView: View,
    errorType: ErrorType,
    reloadListener: View.OnClickListener
): Snackbar? {
    // Both branches request TAB_BAR. Only network errors get an indefinite snackbar with the
    // reload action; other errors show for LENGTH_LONG with no action.
    return when (errorType) {
        ErrorType.NetworkError -> {
            makeCacheWarningSnackbar(
                this,
                application as BaseApplication,
                parentView,
                R.string.snackbar_load_data_offline_warning_message,
                R.string.common_text_reload,
                Snackbar.LENGTH_INDEFINITE,
                SnackbarWarningTarget.TAB_BAR,
                reloadListener
            )
        }
        else -> {
            makeCacheWarningSnackbar(
                this,
                application as BaseApplication,
                parentView,
                R.string.snackbar_load_data_unknown_error_message,
                null,
                Snackbar.LENGTH_LONG,
                SnackbarWarningTarget.TAB_BAR,
                null
            )
        }
    }
}

/**
 * Offline warning shown while cached data is displayed; null when a warning of the tab bar or of
 * a parent screen is already shown (see makeCacheWarningSnackbar).
 */
fun Activity.makeNetworkWarningSnackbar(
    parentView: View,
    target: SnackbarWarningTarget
): Snackbar? {
    return makeCacheWarningSnackbar(
        this,
        application as BaseApplication,
        parentView,
        R.string.snackbar_load_data_offline_warning_message,
        null,
        Snackbar.LENGTH_LONG,
        target,
        null
    )
}

/**
 * Shows the no-data message with a reload action and bypasses the warningTarget bookkeeping.
 */
fun Activity.makeRequestErrorSnackbar(
    view: View,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    listener: View.OnClickListener
): Snackbar {
    return makeActionSnackbar(
        view,
        R.string.no_data_found,
        R.string.common_text_reload,
        duration,
        listener
    )
}
