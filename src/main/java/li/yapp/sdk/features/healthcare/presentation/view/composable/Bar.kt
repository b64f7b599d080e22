/*
 * Draws one bar of the graph: a full-height box that takes barWidthWeight of the offered width and
 * holds a bottom-aligned fill.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun Bar(
    modifier: Modifier,
    isSelected: Boolean,
    barWidthWeight: Float,
    barHeightWeight: Float,
    reachingColor: Color,
    backgroundColor: Color
) = Box(
    modifier = modifier
        .fillMaxWidth(barWidthWeight)
        .fillMaxHeight(1f),
    contentAlignment = Alignment.BottomCenter,
) {
    // The fill rises barHeightWeight of the box height from the bottom and is coloured
    // reachingColor only while selected.
    Spacer(
        modifier = Modifier
            .fillMaxHeight(barHeightWeight)
            .fillMaxWidth(1f)
            .background(if (isSelected) reachingColor else backgroundColor)
    )
}
