/*
 * Text and placeholder styling for an input field: color, style and size for each, plus the
 * placeholder string.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

data class EditTextAppearance(
    val fontColor: Int,
    val fontStyle: Int,
    val fontSize: Int,
    val placeholderText: String,
    val placeholderFontColor: Int,
    val placeholderFontStyle: Int,
    val placeholderFontSize: Int
)
