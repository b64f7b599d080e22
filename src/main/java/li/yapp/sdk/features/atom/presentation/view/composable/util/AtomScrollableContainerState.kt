package li.yapp.sdk.features.atom.presentation.view.composable.util

import C0.d_2

/**
 * スクロール可能なコンテナのステート
 */
interface AtomScrollableContainerState {
    /**
     * Bounds of the scroll container in window coordinates.
     */
    val containerBoundsInWindow: d_2
    /**
     * スクロール中かどうか
     */
    val isScrollInProgress: Boolean
}
