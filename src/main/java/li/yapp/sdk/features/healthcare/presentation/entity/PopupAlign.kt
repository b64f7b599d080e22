package li.yapp.sdk.features.healthcare.presentation.entity

import C0.c_2
import C0.d_2

sealed class PopupAlign {
    data object Left: PopupAlign()
    data object Right: PopupAlign()
    data class Bar(val index: Int): PopupAlign()

    companion object {
        fun getAlign(
            selectedIndex: Int?,
            barBounds: d_2?,
            width: Int?,
            left: Int?,
            right: Int?,
            isMeasuring: Boolean,
        ): PopupAlign? {
            // Null bounds give a null x, which yields no alignment.
            val buttonX = barBounds?.a()?.let { c_2.d(it) }?.toInt()

            return if (
                selectedIndex == null ||
                buttonX == null ||
                width == null ||
                left == null ||
                right == null ||
                isMeasuring
            ) {
                null
            } else {
                // A popup of width 200 centred on x 80 would start at minus 20, so with left 0 it
                // is pinned Left.
                if (buttonX - width / 2 < left) {
                    Left
                } else if (buttonX + width / 2 > right) {
                    Right
                } else {
                    Bar(selectedIndex)
                }
            }
        }
    }
}
