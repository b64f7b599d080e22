/*
 * Shows a loading overlay that fills the available space with the theme's loading background. A
 * white LoadingIndicator is centered on it, with its size taken from the LoadingScreenType.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors

/**
 * The background color comes from LocalYappliColors, so it follows the nearest provided theme
 * colors.
 */
@Composable
fun LoadingScreen(type: LoadingScreenType) {
    Box (
        modifier = Modifier
            .fillMaxSize()
            .background(LocalYappliColors.current.loadingScreenBackground),
        contentAlignment = Alignment.Center
    ) {
        // The spec is not passed here, so the default bundled animation is used.
        LoadingIndicator(
            color = Color.White,
            size = type.indicatorSize
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    LoadingScreen(LoadingScreenType.FullScreen)
}
