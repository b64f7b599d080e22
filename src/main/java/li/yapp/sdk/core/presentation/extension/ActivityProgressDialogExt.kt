/*
 * Shows at most one loading dialog, found by its class name used as the fragment tag. While the
 * dialog is shown, ProgressDialogObserver stays registered on the activity lifecycle.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.FragmentActivity

import li.yapp.sdk.core.presentation.view.YLLoadingDialogFragment

fun FragmentActivity.showProgressDialog() {
    if (supportFragmentManager.findFragmentByTag(YLLoadingDialogFragment::class.simpleName) == null) {
        YLLoadingDialogFragment.newInstance()
            .show(supportFragmentManager, YLLoadingDialogFragment::class.simpleName)
        try {
            // Commits the show at once so that a repeated call finds the tag; an
            // IllegalStateException from this call is ignored.
            supportFragmentManager.executePendingTransactions()
        } catch (e: IllegalStateException) {
        }

        // Removing the observer first keeps it from being registered twice.
        lifecycle.removeObserver(ProgressDialogObserver)
        lifecycle.addObserver(ProgressDialogObserver)
    }
}

fun FragmentActivity.hideProgressDialog() {
    (supportFragmentManager.findFragmentByTag(
        YLLoadingDialogFragment::class.simpleName
    ) as? YLLoadingDialogFragment)
        ?.dismissAllowingStateLoss()

    lifecycle.removeObserver(ProgressDialogObserver)
}
