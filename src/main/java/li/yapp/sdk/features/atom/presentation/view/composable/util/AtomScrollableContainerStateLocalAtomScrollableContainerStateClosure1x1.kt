/*
 * Default container state used when no provider is present: its bounds are always Rect.Zero and it
 * never reports a scroll in progress.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.ui.geometry.Rect

class AtomScrollableContainerStateLocalAtomScrollableContainerStateClosure1x1 : AtomScrollableContainerState{
    private val containerBounds = Rect.Zero
    override val containerBoundsInWindow: Rect
        get() = containerBounds
    override val isScrollInProgress: Boolean
        get() = false
}
