/*
 * Holds a fixed glow color and draw padding for overscroll and gives instances value-based
 * equality, hashing and a readable string.
 */
package app.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class OverscrollConfiguration {
    val glowColor: Color = Color(0xFF666666)
    val drawPadding: PaddingValues = PaddingValues(0.dp)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching exact runtime classes means a subclass instance never equals a base instance,
        // even with the same fields.
        if (javaClass != other?.javaClass) return false

        other as OverscrollConfiguration

        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the two fields equals compares, so equal instances hash alike.
        var result = glowColor.hashCode()
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
    }
}
