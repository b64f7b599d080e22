package li.yapp.sdk.features.atom.presentation.view.composable.util

import C0.d_2

class AtomScrollableContainerStateLocalAtomScrollableContainerStateClosure1x1 : AtomScrollableContainerState{
    /**
     * Empty bounds, so visibility checks against this container find no overlap.
     */
    private val containerBounds = d_2.e
    override val containerBoundsInWindow: d_2
        get() = containerBounds
    override val isScrollInProgress: Boolean
        get() = false
}
