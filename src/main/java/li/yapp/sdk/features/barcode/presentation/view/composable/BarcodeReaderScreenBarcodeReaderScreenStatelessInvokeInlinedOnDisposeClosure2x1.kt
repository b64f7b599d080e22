package li.yapp.sdk.features.barcode.presentation.view.composable

import androidx.compose.runtime.DisposableEffectResult
import l0.g0_2

class BarcodeReaderScreenBarcodeReaderScreenStatelessInvokeInlinedOnDisposeClosure2x1(
    @JvmField val state: g0_2
) : DisposableEffectResult {

    override fun dispose() {
        // Resets the state to null when the effect leaves composition, so no value outlives the
        // screen.
        setBarcodeReaderScreenStatelessState(state, null)
    }
}
