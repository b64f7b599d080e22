package li.yapp.sdk.core.presentation.extension

/**
 * Which screen level a warning snackbar on the main activity belongs to; kept in
 * BaseApplication.warningTarget while the snackbar is shown, NONE when none is.
 */
enum class SnackbarWarningTarget {
    NONE,
    TAB_BAR,
    PARENT_FRAGMENT,
    CHILD_FRAGMENT,
}
