/*
 * Converts between dp and pixels with the current composition's density; both must be called from
 * a composable.
 */
package li.yapp.sdk.core.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun convertDpToPixel(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

@Composable
fun convertPixelToDp(pixel: Float): Dp = with(LocalDensity.current) { pixel.toDp() }
