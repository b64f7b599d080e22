/*
 * Holds the top and bottom ARGB colors of an overlay.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import androidx.annotation.ColorInt

data class OverlayColor(

    @ColorInt val topColor: Int,

    @ColorInt val bottomColor: Int

)
