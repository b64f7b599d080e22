/*
 * Appearance settings for one component; margin and padding are Rects that default to zero on all
 * four sides.
 */
package li.yapp.sdk.features.point2.domain.entity

import android.graphics.Color
import android.graphics.Rect

/**
 * copy() reuses the same mutable Rect objects for margin and padding.
 */
data class ComponentAppearance(
    val color: Int = Color.TRANSPARENT,
    val imageUrl: String = "",
    val cornerRadius: Float = 0F,
    val elevation: Float = 0F,
    val margin: Rect = Rect(0, 0, 0, 0),
    val padding: Rect = Rect(0,0,0,0)
)
