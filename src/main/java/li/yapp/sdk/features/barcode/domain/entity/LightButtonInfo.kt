/*
 * Holds two color ints and a background alpha value for styling a button icon.
 */
package li.yapp.sdk.features.barcode.domain.entity

import androidx.annotation.ColorInt

data class LightButtonInfo(
    @ColorInt val buttonIconColor: Int,
    @ColorInt val buttonIconBackColor: Int,
    val buttonIconBackColorAlpha: Float,
)
