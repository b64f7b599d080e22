/*
 * Derives a cell's background color, padding, margin, corner radius and elevation from an entry's
 * category appearance, using all-zero defaults when the entry has none.
 */
package li.yapp.sdk.features.telretor.data

import android.graphics.Rect
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class CellAppearance(
    val backgroundColor: Int = 0,
    val padding: Rect = Rect(),
    val margin: Rect = Rect(),
    val cornerRadius: Float = 0F,
    val elevation: Int = 0
) {

    companion object {
        fun create(entry: YLBioJSON.Entry): CellAppearance {
            val entryAppearance = entry.categoryAppearance ?: return CellAppearance()
            val backgroundColor = entryAppearance.backgroundColor
            // Padding and margin each need at least four values, read as left, top, right, bottom;
            // otherwise they fall back to an empty Rect.
            val padding = entryAppearance.padding?.takeIf { it.size >= 4 }
                ?.let { Rect(it[0], it[1], it[2], it[3]) } ?: Rect()
            val margin = entryAppearance.margin?.takeIf { it.size >= 4 }
                ?.let { Rect(it[0], it[1], it[2], it[3]) } ?: Rect()
            // The raw radius is divided by 100 and halved, so 40 becomes 40 / 100 * 0.5 = 0.2.
            val cornerRadius = entryAppearance.cellCornerRadius / 100F * 0.5F
            val cellElevation = entryAppearance.cellElevation
            return CellAppearance(
                backgroundColor = backgroundColor,
                padding = padding,
                margin = margin,
                cornerRadius = cornerRadius,
                elevation = cellElevation
            )
        }
    }
}
