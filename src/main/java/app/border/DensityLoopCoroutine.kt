/*
 * Never returns: each frame it rereads the duration scale from the coroutine context and passes it
 * to a kind 0 frame callback.
 */
package app.border

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

internal suspend fun densityLoop(
    scope: CoroutineScope,
    borderState: AnimatedValueState
): Nothing {
    while (true) {
        val scale = durationScale(scope.coroutineContext)
        withFrameNanos(BorderDrawLambda(borderState, scale, 0))
    }
}
