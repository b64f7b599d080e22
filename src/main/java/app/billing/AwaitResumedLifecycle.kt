/*
 * Runs permissionResetDelay each time the activity reaches RESUMED, cancels it on pause, and
 * returns only when the lifecycle is destroyed; the activity must be a ComponentActivity.
 */
package app.billing

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.core.presentation.permissionResetDelay

suspend fun awaitResumedLifecycle(activity: Activity) {
    (activity as ComponentActivity).lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { permissionResetDelay() }
}
