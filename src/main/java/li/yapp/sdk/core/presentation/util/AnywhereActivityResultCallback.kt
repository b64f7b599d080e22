/*
 * Receives a launched activity's result along with the activity that received it.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import androidx.activity.result.ActivityResult

interface AnywhereActivityResultCallback {
    fun onActivityResult(
        receivedActivity: Activity,
        result: ActivityResult
    )
}
