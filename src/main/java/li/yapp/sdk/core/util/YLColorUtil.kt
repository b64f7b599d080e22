/*
 * Parses color strings from a map and applies them to views, and adjusts alpha for Android and
 * Compose colors.
 */
package li.yapp.sdk.core.util

import androidx.annotation.FloatRange
import li.yapp.sdk.core.presentation.extension.parse

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView

object YLColorUtil {
    fun setColor(colorMap: Map<String, String>, key: String, vararg views: View?) {
        val color = parseColor(colorMap, key)
        // A missing, empty or fully transparent value leaves every view unchanged, since
        // TRANSPARENT doubles as "no color".
        if (color != Color.TRANSPARENT) {
            for (view in views) {
                // Text views get a text color, image views a SRC_IN tint and any other view a
                // background; null entries are skipped.
                if (view is TextView) {
                    view.setTextColor(color)
                } else if (view is ImageView) {
                    view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                } else {
                    view?.setBackgroundColor(color)
                }
            }
        }
    }

    fun parseColor(colorMap: Map<String, String>, key: String): Int {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        return if (colorMap[key].isNullOrEmpty()) Color.TRANSPARENT else Color.parseColor(colorMap[key])
    }

    // 色のアルファ値を変更する。
    fun changeAlpha(color: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
        // The scaled alpha is truncated, so 0.5 gives 127.
        return Color.argb(
            (alpha * 255).toInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    fun setColorWithoutAlphaLayer(rgbColorString: String, alpha: Float) : androidx.compose.ui.graphics.Color {
        val colorInt = androidx.compose.ui.graphics.Color.parse(rgbColorString)
        // Each channel is blended over white: alpha 0.5 on a 0.0 channel gives 1 - 0.5 + 0 = 0.5,
        // and the result is fully opaque.
        val red = 1 - alpha + (alpha * colorInt.red)
        val green = 1 - alpha + (alpha * colorInt.green)
        val blue = 1 - alpha + (alpha * colorInt.blue)

        return androidx.compose.ui.graphics.Color(
            red = red,
            green = green,
            blue = blue,
            alpha = 1.0f,
            colorSpace = colorInt.colorSpace
        )
    }
}
