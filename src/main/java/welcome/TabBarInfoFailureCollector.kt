/*
 * Shows the tab bar info failure snackbar each time the activity's view model flow emits a value.
 */
package welcome

import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity

suspend fun collectTabBarInfoFailures(activity: YLWelcomeActivity) {
    activity.viewModel.shouldShowTabBarInfoFailureSnackBar.collect {
        activity.showTabBarInfoFailureSnackBar()
    }
}
