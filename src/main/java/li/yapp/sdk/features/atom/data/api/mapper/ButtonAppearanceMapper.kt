/*
 * Builds a Button appearance from a flat string map, reading every key under the paramName prefix.
 * Background, border and text go to the injected mappers, and the remaining spacing, sizes, flags
 * and icon placement are read directly.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Button

class ButtonAppearanceMapper(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val borderMapper: BorderAppearanceMapper,
    private val textMapper: TextAppearanceMapper,
) : AppearanceMapper {
    fun mapToButton(appearanceMap: Map<String, String>, paramName: String): Button {
        // Keys are paramName plus a dot, so "primary" reads "primary.radius". Missing sizes give 0
        // dp. The text's lineCount is set to 0 whatever the text mapper returns. The hidden flags
        // are true only for the string "true" in any letter case. An icon position of "left" gives
        // START, and anything else, including a missing key, gives END.
        return Button(
            background = backgroundMapper.mapToBackground(appearanceMap, paramName),
            border = borderMapper.mapToBorder(appearanceMap, paramName),
            margin = appearanceMap.getRectDp(paramName + ".margin"),
            padding = appearanceMap.getRectDp(paramName + ".padding"),
            cornerRadius = Dp(appearanceMap[paramName + ".radius"]?.toFloat() ?: 0f),
            elevation = Dp(appearanceMap[paramName + ".shadow.elevation"]?.toFloat() ?: 0f),
            gap = Dp(appearanceMap[paramName + ".gap.x"]?.toFloat() ?: 0f),
            text = textMapper.mapToText(appearanceMap, paramName).copy(lineCount = 0),
            textHidden = (appearanceMap[paramName + ".text.hidden"])?.toBoolean() ?: false,
            iconHidden = (appearanceMap[paramName + ".image.hidden"])?.toBoolean() ?: false,
            iconPosition = when (appearanceMap[paramName + ".image.position"]) {
                "left" -> Button.IconPosition.START
                "right" -> Button.IconPosition.END
                else -> Button.IconPosition.END
            },
            align = appearanceMap.getHorizontalAlignment(paramName + ".elementAlign"),
        )
    }
}
