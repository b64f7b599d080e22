/*
 * Folds a property list into a TextAppearance. One pass records raw values by name, and then the
 * FontWeight and FontStyle strings are combined into one Typeface constant. Every active value
 * that was not given falls back to its base value.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import android.graphics.Typeface
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.TextAppearance

class TextAppearanceMapper {
    fun mapToEntity(properties:List<AppearanceInfo.Property>): TextAppearance {

        // These starting values stand whenever a property is absent: visible, black, size 14, no
        // active overrides and a tax size of 0.
        var isVisible = true
        var fontColor = Color.BLACK
        var fontStyle = ""
        var fontWeight = ""
        var fontSize = 14
        var activeFontColor: Int? = null
        var activeFontSize: Int? = null
        var activeFontWeight: String? = null
        var taxFontSize = 0

        // A repeated name overwrites the earlier value. A non-numeric size makes toInt throw
        // NumberFormatException.
        properties.forEach { property ->
            when(property.name){
                "Hidden" -> {
                    // The Hidden flag is inverted into visibility. "true" in any letter case hides
                    // the text, and any other value leaves it visible.
                    isVisible = !(property.value.toBoolean())
                }
                "FontColor" -> {
                    fontColor = Color.parseColor(property.value)
                }
                "ActiveFontColor" -> {
                    activeFontColor = Color.parseColor(property.value)
                }
                "FontSize" -> {
                    fontSize = property.value.toInt()
                }
                "ActiveFontSize" -> {
                    activeFontSize = property.value.toInt()
                }
                "FontStyle" -> {
                    fontStyle = property.value
                }
                "FontWeight" -> {
                    fontWeight = property.value
                }
                "ActiveFontWeight" -> {
                    activeFontWeight = property.value
                }
                "TaxFontSize" -> {
                    taxFontSize = property.value.toInt()
                }
                else ->{

                }
            }
        }
        var fontStyleType = Typeface.NORMAL
        // The matches are exact and case-sensitive. For example, weight "bold" with style "italic"
        // gives BOLD_ITALIC, while weight "Bold" or "700" gives NORMAL.
        if(fontWeight == "bold" && fontStyle == "italic"){
            fontStyleType = Typeface.BOLD_ITALIC
        } else  if(fontWeight == "bold"){
            fontStyleType = Typeface.BOLD
        } else if(fontStyle == "italic"){
            fontStyleType = Typeface.ITALIC
        }
        var activeFontStyle: Int? = null
        // The active style looks only at the weight, so ActiveFontWeight "bold" gives BOLD even
        // when the base is italic. When there is no ActiveFontWeight, the base style is used.
        if(activeFontWeight != null){
            activeFontStyle = if(activeFontWeight == "bold") {
                Typeface.BOLD
            } else {
                Typeface.NORMAL
            }
        }

        // The strikethrough flag is always false from this mapper, and the TaxFontSize value is
        // passed on as attachFontSize.
        return TextAppearance(
            isVisible = isVisible,
            fontColor = fontColor,
            fontStyle = fontStyleType,
            isStrikethrough = false,
            fontSize = fontSize,
            activeFontColor = activeFontColor?: fontColor,
            activeFontStyle = activeFontStyle ?: fontStyleType,
            activeFontSize = activeFontSize?: fontSize,
            attachFontSize = taxFontSize,
        )

    }

    companion object
}
