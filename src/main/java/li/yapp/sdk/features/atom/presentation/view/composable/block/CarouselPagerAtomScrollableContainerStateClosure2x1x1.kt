/*
 * Presents a pager and an enclosing scrollable container as one AtomScrollableContainerState. The
 * bounds come from a shared mutable state, and the scroll flag combines both sources.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState

class CarouselPagerAtomScrollableContainerStateClosure2x1x1(
    val pagerState: PagerState,
    val containerState: AtomScrollableContainerState,
    boundsState: MutableState<Rect>
) : AtomScrollableContainerState {
    /**
     * The bounds are read only once, when the object is built, so later writes to boundsState show
     * up only in a new instance.
     */
    override val containerBoundsInWindow: Rect = boundsState.value
    /**
     * The getter runs on each read, so it is true while either the pager or the outer container is
     * scrolling.
     */
    override val isScrollInProgress: Boolean
        get() = pagerState.isScrollInProgress or containerState.isScrollInProgress
}
