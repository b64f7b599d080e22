/*
 * Exposes a scrollable container's bounds in window coordinates and whether it is currently
 * scrolling.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.ui.geometry.Rect

/**
 * スクロール可能なコンテナのステート
 */
interface AtomScrollableContainerState {
    val containerBoundsInWindow: Rect
    /**
     * スクロール中かどうか
     */
    val isScrollInProgress: Boolean
}
