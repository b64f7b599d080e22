/*
 * Runs the settings observer only while the activity is started, cancelling it on stop and
 * restarting it on each start; the cast throws unless the activity is a LifecycleOwner.
 */
package app.startup

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.BaseApplication

internal suspend inline fun collectOnStartedJob(
    activity: Activity,
    application: BaseApplication
) {
    (activity as LifecycleOwner).repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeSettingsJob(application, activity)
    }
}
