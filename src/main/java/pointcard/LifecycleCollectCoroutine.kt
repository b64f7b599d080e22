/*
 * Runs the mode collection each time the fragment reaches RESUMED and cancels it when the fragment
 * drops below. The call suspends until the lifecycle is destroyed.
 */
package pointcard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment

suspend fun lifecycleCollectCoroutine(targetObj: YLPointCardFragment) = targetObj.run {
    repeatOnLifecycle(
        state = Lifecycle.State.RESUMED
    ) {
         modeCollectCoroutine(
             targetObj = targetObj
         )
    }
}
