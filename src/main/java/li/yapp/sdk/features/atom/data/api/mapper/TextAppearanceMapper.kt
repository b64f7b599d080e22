package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import android.graphics.Typeface
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * Reads font, row length and alignment under a caller-given key prefix, so one map can hold
 * several texts. Missing keys fall back to black, 14sp, normal weight, one row and start
 * alignment; a malformed colour or number throws instead of falling back.
 */
class TextAppearanceMapper : AppearanceMapper {
    /**
     * Makes Appearance object data from backend format to domain format
     *
     * @param appearanceMap Appearance data from Backend
     * @param paramName prefix of the text keys in the appearance data
     * @return Makes Appearance object for domain
     */
    fun mapToText(
        appearanceMap: Map<String, String>,
        paramName: String,
    ): Text = Text(
        font = Font(
            color = appearanceMap["$paramName.font.color"]?.let { Color.parseColor(it) } ?: Color.BLACK,
            size = Sp(appearanceMap["$paramName.font.size"]?.toFloat() ?: 14f),
            typeface = if (appearanceMap["$paramName.font.weight"]?.toBoolean() == true) Typeface.BOLD else Typeface.NORMAL,
        ),
        lineCount = appearanceMap["$paramName.rowLength"]?.toInt() ?: 1,
        align = when (appearanceMap["$paramName.textAlign"]) {
            "center" -> Text.Align.CENTER
            "right" -> Text.Align.END
            else -> Text.Align.START
        },
    )
}
