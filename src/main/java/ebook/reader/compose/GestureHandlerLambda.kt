/*
 * Installs tap detection on a pointer input scope. A double tap goes to ZoomGestureHandler and a
 * single tap goes to ZoomResetHandler.
 */
package ebook.reader.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal class GestureHandlerLambda(
    private val scrollState: l0.d0_2,
    private val gestureState: MutableState<Boolean>,
    private val onGesture: () -> Unit,
) {

    suspend operator fun invoke(scope: PointerInputScope) {
        // This suspends while the pointer input scope stays active.
        scope.detectTapGestures(
            onDoubleTap = ZoomGestureHandler(scrollState, gestureState, 1),
            onTap = ZoomResetHandler(onGesture, scrollState, 0)
        )
    }

}
