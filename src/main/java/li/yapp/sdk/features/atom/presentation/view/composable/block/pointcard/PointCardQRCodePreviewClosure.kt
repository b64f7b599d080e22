/*
 * Implements AtomInterface with empty event and measurement handlers, so any composable given it
 * reports nothing, as a preview needs.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.ui.unit.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class PointCardQRCodePreviewClosure : AtomInterface {
    override fun event(event: AtomInterface.Event) {

    }

    override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {

    }
}
