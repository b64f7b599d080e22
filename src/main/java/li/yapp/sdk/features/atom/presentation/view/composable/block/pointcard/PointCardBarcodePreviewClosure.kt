/*
 * Implements AtomInterface with event and measurement callbacks that both do nothing, so it can be
 * passed wherever an AtomInterface is required and every call is simply dropped.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.ui.unit.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class PointCardBarcodePreviewClosure : AtomInterface {
    override fun event(event: AtomInterface.Event) {
        // no-op
    }

    override fun reportSpaceMeasurementResult(
        contentsHeight: Dp,
        margin: RectDp,
        padding: RectDp
    ) {
        // no-op
    }
}
