/*
 * Color helpers that flatten a translucent color onto white and parse color strings into Compose
 * colors.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.compose.ui.graphics.Color

/**
 * Blends each channel with white, so red 0.2 at alpha 0.5 gives 0.2·0.5 + 0.5 = 0.6. The result is
 * always opaque.
 */
fun Color.alphaBlending(alpha: Float) = Color(
    red = this.red * alpha + 1f * (1 - alpha),
    green = this.green * alpha + 1f * (1 - alpha),
    blue = this.blue * alpha + 1f * (1 - alpha),
    alpha = 1f,
    colorSpace = this.colorSpace
)

fun Color.Companion.parse(color: String): Color {
    return Color(android.graphics.Color.parseColor(color))
}
