/*
 * Installs tap detection on a pointer input scope, sending double taps to a zoom gesture handler
 * and single taps to a zoom reset handler; both handlers receive the selected index.
 */
package ebook.reader.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class PageStateSyncAction(
    private val selectedIndex: IntState,
    private val isZooming: MutableState<Boolean>,
    private val onResetZoom: () -> Unit
) {
    suspend operator fun invoke(flickScope: PointerInputScope) {
        flickScope.detectTapGestures(
            onDoubleTap = ZoomGestureHandler(selectedIndex, isZooming, 3),
            onTap = ZoomResetHandler(onResetZoom, selectedIndex, 1)
        )
    }
}
