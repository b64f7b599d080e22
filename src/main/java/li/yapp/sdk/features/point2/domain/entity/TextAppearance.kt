/*
 * Text styling as ARGB color, size, Gravity alignment and Typeface style, defaulting to black, 13,
 * start and normal.
 */
package li.yapp.sdk.features.point2.domain.entity

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity

data class TextAppearance (
    val color: Int = Color.BLACK,
    val size: Float = 13F,
    val align: Int = Gravity.START,
    val style: Int = Typeface.NORMAL
)
