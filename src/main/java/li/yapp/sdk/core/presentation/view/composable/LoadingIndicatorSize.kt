/*
 * Gives the loading indicator a fixed dp size for each screen context, and Custom accepts any
 * other size.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class LoadingIndicatorSize(val size: Dp) {
    class Custom(size: Dp): LoadingIndicatorSize(size)
    data object FullScreen: LoadingIndicatorSize(56.dp)
    data object ScreenWithNavigationBar: LoadingIndicatorSize(36.dp)
    data object Dialog: LoadingIndicatorSize(56.dp)
}
