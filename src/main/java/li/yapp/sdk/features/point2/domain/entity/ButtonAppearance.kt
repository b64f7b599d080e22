/*
 * Holds only a button color, an ARGB int that defaults to transparent.
 */
package li.yapp.sdk.features.point2.domain.entity

data class ButtonAppearance (
    val color: Int = android.graphics.Color.TRANSPARENT,
)
