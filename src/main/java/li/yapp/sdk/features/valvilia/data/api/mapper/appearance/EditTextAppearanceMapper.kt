/*
 * Maps the properties of an editable text field. The regular font colour, style and size come from
 * TextAppearanceMapper run over the same list, and this class adds the placeholder properties on
 * top.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import android.graphics.Typeface
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.EditTextAppearance

class EditTextAppearanceMapper(
    private val textAppearanceMapper: TextAppearanceMapper
) {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): EditTextAppearance {
        val appearance = textAppearanceMapper.mapToEntity(properties)
        // When a property is absent, the placeholder has no text, is black, uses size 14 and has
        // normal weight.
        var placeholderText = ""
        var placeholderFontColor = Color.BLACK
        var placeholderFontSize = 14
        var placeholderFontStyle = Typeface.NORMAL
        // PlaceholderFontSize is parsed with toInt, so a value such as "14.5" throws
        // NumberFormatException. For PlaceholderFontWeight, only the exact string "bold" maps to
        // Typeface.BOLD; any other value, such as "Bold" or "600", maps to NORMAL.
        properties.forEach { property ->
            when (property.name) {
                "Placeholder" -> placeholderText = property.value
                "PlaceholderFontColor" -> placeholderFontColor = Color.parseColor(property.value)
                "PlaceholderFontSize" -> placeholderFontSize = property.value.toInt()
                "PlaceholderFontWeight" -> placeholderFontStyle = when (property.value) {
                    "bold" -> Typeface.BOLD
                    else -> Typeface.NORMAL
                }
            }
        }
        return EditTextAppearance(
            fontColor = appearance.fontColor,
            fontStyle = appearance.fontStyle,
            fontSize = appearance.fontSize,
            placeholderText,
            placeholderFontColor,
            placeholderFontStyle,
            placeholderFontSize
        )
    }
}
