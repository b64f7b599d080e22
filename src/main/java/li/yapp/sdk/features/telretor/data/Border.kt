/*
 * Turns an entry's category appearance into per-side border widths and a color, returning zero
 * widths and color 0 when the entry has no appearance.
 */
package li.yapp.sdk.features.telretor.data

import android.graphics.Rect
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class Border(
    val width: Rect = Rect(),
    val color: Int = 0
) {

    companion object {
        fun create(entry: YLBioJSON.Entry): Border {
            val entryAppearance = entry.categoryAppearance ?: return Border()
            // Only the first four values are read, in Rect's left, top, right, bottom order; a
            // shorter or missing list means zero widths.
            val borderWidth = entryAppearance.borderWidth?.takeIf {
                it.size >= 4
            }?.let {
                Rect(it[0], it[1], it[2], it[3])
            } ?: Rect()
            val borderColor = entryAppearance.borderColor

            return Border(
                width = borderWidth,
                color = borderColor
            )
        }
    }
}
