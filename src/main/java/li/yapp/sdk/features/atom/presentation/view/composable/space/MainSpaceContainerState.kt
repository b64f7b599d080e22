/*
 * Adapts MainSpaceState to AtomScrollableContainerState: the bounds are the holder's rect, copied
 * once at construction, while the scroll-in-progress flag is read live on every access.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState

class MainSpaceContainerState(
    private val mainSpaceState: MainSpaceState,
    holder: MutableState<Rect>
): AtomScrollableContainerState {

    private val containerBounds = holder.value

    override val containerBoundsInWindow: Rect get() = containerBounds

    override val isScrollInProgress: Boolean get() = mainSpaceState.isScrollInProgress
}
