/*
 * Keeps one shared composable lambda that draws nothing, held once in an object.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPopup {
    internal val `lambda-1`: @Composable () -> Unit = { }
}
