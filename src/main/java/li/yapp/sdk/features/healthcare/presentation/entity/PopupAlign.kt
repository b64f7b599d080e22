/*
 * Chooses where a popup sits relative to a selected bar: pinned left, pinned right, or centered on
 * that bar. getAlign returns null while measuring or when any input is missing.
 */
package li.yapp.sdk.features.healthcare.presentation.entity

import androidx.compose.ui.geometry.Rect

sealed class PopupAlign {
    data object Left: PopupAlign()
    data object Right: PopupAlign()
    data class Bar(val index: Int): PopupAlign()

    companion object {
        fun getAlign(
            selectedIndex: Int?,
            barBounds: Rect?,
            width: Int?,
            left: Int?,
            right: Int?,
            isMeasuring: Boolean,
        ): PopupAlign? {
            val buttonX = barBounds?.center?.x?.toInt()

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
                // Checks half the popup width on each side of the bar center, with the left check
                // taking priority. For example, center 50, width 200 and left 0 give -50 < 0, so
                // the result is Left.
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
