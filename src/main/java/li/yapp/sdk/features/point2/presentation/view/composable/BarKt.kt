/*
 * Draws a horizontal progress bar on a Canvas: a full-size background rounded rectangle, then a
 * foreground rounded rectangle whose width is the given fraction of the inner area. A border in
 * the background color surrounds the bar, and the border width also insets the fill from every
 * edge. The bar is rendered through an offscreen compositing layer. The preview functions show the
 * bar at half, nearly empty and nearly full progress, with and without rounded corners.
 */
package li.yapp.sdk.features.point2.presentation.view.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun StatelessBar(
    modifier: Modifier = Modifier,
    progress: Float = 0f,
    barHeight: Dp = 8.dp,
    cornerRadiusPercent: Float = 0f,
    borderWidth: Dp = 1.dp,
    foregroundColor: Color = Color(0xFFBA9100),
    backgroundColor: Color = Color(0xFFEEEEEE),
) {
    // Corner radius is a fraction of the bar height
    val borderRadiusDp = barHeight * cornerRadiusPercent
    // The height comes from barHeight while the width comes from the caller's modifier. The
    // offscreen layer renders the drawing into a separate buffer before it is composited.
    Canvas(
        modifier = modifier
            .height(barHeight)
            .border(
                width = borderWidth,
                brush = SolidColor(backgroundColor),
                shape = RoundedCornerShape(borderRadiusDp),
            )
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen),
        onDraw = {
            val inset = borderWidth.toPx()
            val radius = borderRadiusDp.toPx()
            drawRoundRect(
                color = backgroundColor,
                cornerRadius = CornerRadius(x = radius, y = radius),
            )
            val width = (size.width - inset * 2) * progress
            drawRoundRect(
                color = foregroundColor,
                topLeft = Offset(x = inset, y = inset),
                size = Size(width = width, height = size.height - inset * 2),
                cornerRadius = CornerRadius(
                    x = radius,
                    y = radius
                ),
            )
        }
    )
}

@Preview
@Composable
private fun PreviewStatelessBar50() {
    StatelessBar(
        modifier = Modifier.fillMaxWidth(1f),
        progress = 0.5f,
    )
}

@Preview
@Composable
private fun PreviewStatelessBarCorner() {
    StatelessBar(
        modifier = Modifier.fillMaxWidth(1f),
        progress = 0.5f,
        cornerRadiusPercent = 0.2f,
    )
}

@Preview
@Composable
private fun PreviewStatelessBarMedium50() {
    StatelessBar(
        modifier = Modifier.fillMaxWidth(1f),
        progress = 0.5f,
        barHeight = 12.dp,
    )
}

/**
 * These values sit at the extremes, where the fill is only a sliver wide or leaves only a sliver
 * of background.
 */
@Preview
@Composable
private fun PreviewStatelessBarNearEmpty() {
    StatelessBar(
        modifier = Modifier.fillMaxWidth(1f),
        progress = 0.005f,
    )
}

@Preview
@Composable
private fun PreviewStatelessBarNearFull() {
    StatelessBar(
        modifier = Modifier.fillMaxWidth(1f),
        progress = 0.995f,
    )
}
