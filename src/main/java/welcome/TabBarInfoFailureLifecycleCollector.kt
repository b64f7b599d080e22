/*
 * Collects tab bar failure events only while the activity is started, and restarts collection
 * after each stop.
 */
package welcome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity

suspend fun collectTabBarInfoFailureLifecycle(activity: YLWelcomeActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectTabBarInfoFailures(activity)
    }
}
