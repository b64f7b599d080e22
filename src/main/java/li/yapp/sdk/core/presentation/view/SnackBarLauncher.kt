/*
 * Hands each tab bar info failure snackbar value to MainStateCollector while the activity is
 * started.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun snackBarLauncher(activity: YLMainActivity) = with(activity) {
    // Collection is cancelled on stop and restarted on the next start.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.shouldShowTabBarInfoFailureSnackBar.collect(MainStateCollector(activity, 1))
    }
}
