/*
 * Describes a border by its ARGB color and widths given as a RectDp.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import androidx.annotation.ColorInt
import li.yapp.sdk.core.domain.util.RectDp

data class Border(

    @ColorInt val color: Int,

    val width: RectDp

)
