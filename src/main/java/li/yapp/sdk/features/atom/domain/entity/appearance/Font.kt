/*
 * Describes text styling as an ARGB color, a size in Sp and an integer typeface.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import androidx.annotation.ColorInt
import li.yapp.sdk.core.domain.util.Sp

data class Font(

    @ColorInt val color: Int,

    val size: Sp,

    val typeface: Int

)
