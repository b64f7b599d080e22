package li.yapp.sdk.core.presentation.view

import kotlinx.coroutines.delay

// superFinish runs the superclass implementation of finish(), not the activity's own one.
internal suspend fun fullScreenFinishCoroutine(
    activity: FullScreenFragmentActivity,
    superFinish: () -> Unit,
) {
    // Waits 350 ms before finishing, and skips the call if the activity began finishing meanwhile,
    // so finish never runs twice.
    delay(350)
    if (!activity.isFinishing) {
        superFinish()
    }
}
