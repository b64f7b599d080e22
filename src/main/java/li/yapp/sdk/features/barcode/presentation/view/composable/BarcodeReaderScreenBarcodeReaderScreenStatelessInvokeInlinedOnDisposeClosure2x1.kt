/*
 * Disposes a camera preview effect: when disposed, it passes null to
 * setBarcodeReaderScreenStatelessState, so the shared state no longer holds a Camera.
 */
package li.yapp.sdk.features.barcode.presentation.view.composable

import androidx.camera.core.Camera
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
class BarcodeReaderScreenBarcodeReaderScreenStatelessInvokeInlinedOnDisposeClosure2x1(
    @JvmField val state: MutableState<Camera?>
) : DisposableEffectResult {

    override fun dispose() {
        setBarcodeReaderScreenStatelessState(state, null)
    }
}
