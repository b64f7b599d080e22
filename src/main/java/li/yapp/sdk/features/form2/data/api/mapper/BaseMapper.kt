/*
 * Shared base for form mappers that converts dp numbers and space-separated dp strings to pixels
 * using the application's display density, and maps text weight and alignment strings to enum
 * values with fallbacks.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

abstract class BaseMapper(
    private val application: Application,
) {
    /**
     * Scales by density and truncates: 10 dp at density 2.75 gives 27.5, returned as 27.
     */
    fun Number.dpToPx(): Int {
        return (this.toFloat() * application.resources.displayMetrics.density).toInt()
    }

    private fun parseDpToPx(value: String): Int? {
        val scale = application.resources.displayMetrics.density
        return value.toFloatOrNull()?.let {
            (it * scale).toInt()
        }
    }

    /** margin は dp 表記となっているので px の数値に変換して返す */
    fun String.toMarginAppearance(): MarginAppearance {
        // Sections are read by position, with index 0 as top and index 2 as bottom; at density 2,
        // "8 4 16 4" gives top 16 and bottom 32, and a missing or non-numeric part gives 0.
        val sections = split(" ")
        return MarginAppearance(
            top = sections.getOrNull(0)?.let { parseDpToPx(it) } ?: 0,
            bottom = sections.getOrNull(2)?.let { parseDpToPx(it) } ?: 0
        )
    }

    /** padding は dp 表記となっているので px の数値に変換して返す */
    fun String.toPaddingAppearance(): PaddingAppearance {
        // Order is top, right, bottom, left, so index 1 feeds right and index 3 feeds left.
        val sections = split(" ")
        return PaddingAppearance(
            top = sections.getOrNull(0)?.let { parseDpToPx(it) } ?: 0,
            bottom = sections.getOrNull(2)?.let { parseDpToPx(it) } ?: 0,
            left = sections.getOrNull(3)?.let { parseDpToPx(it) } ?: 0,
            right = sections.getOrNull(1)?.let { parseDpToPx(it) } ?: 0
        )
    }

    fun String?.toTextWeight() = when(this) {
        "regular" -> TextAppearance.Weight.Normal
        "bold" -> TextAppearance.Weight.Bold
        else -> TextAppearance.Weight.Normal
    }

    fun String?.toTextAlign() = when(this) {
        "left" -> TextAppearance.Align.Left
        "right" -> TextAppearance.Align.Right
        "center" -> TextAppearance.Align.Center
        else -> TextAppearance.Align.Left
    }
}
