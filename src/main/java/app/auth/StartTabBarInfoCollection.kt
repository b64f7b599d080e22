/*
 * While the activity is at least started, collects the view model's failure flag and shows the tab
 * bar info failure snackbar whenever it emits true.
 */
package app.auth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity

suspend fun YLAuthActivity.StartTabBarInfoCollection() = repeatOnLifecycle(Lifecycle.State.STARTED) {
    viewModel.shouldShowTabBarInfoFailureSnackBar.collect { shouldShow ->
        if (shouldShow) showTabBarInfoFailureSnackBar()
    }
}
