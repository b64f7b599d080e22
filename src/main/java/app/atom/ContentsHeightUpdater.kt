/*
 * Publishes the full contents height as the sum of the global navigation insets, the toolbar
 * insets and the status bar height, e.g. 0 + 56 + 24 + 0 + 56 = 136.
 */
package app.atom

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel

internal class ContentsHeightUpdater(
        private val viewModel: AtomViewModel,
        private val gnav: RectDp,
        private val toolbar: RectDp,
        private val statusbarHeightDp: Dp,
) {

    suspend fun update() {
        viewModel._contentsFullHeight.emit(gnav.top + toolbar.top + statusbarHeightDp + toolbar.bottom + gnav.bottom)
    }
}
