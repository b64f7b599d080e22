package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * Shared parsers for flat appearance maps. Missing keys give defaults: zero dp, Left, Top or AUTO.
 */
interface AppearanceMapper {

    /**
     * Accepts "auto" or "W:H". Example: "16:9" gives width 16 and height 9.
     */
    fun getAspectRatio(
        appearanceMap: Map<String, String>,
        paramName: String,
        default: Ratio = Ratio.AUTO,
    ) = appearanceMap[paramName]?.let {
        if (it == "auto") return@let Ratio.AUTO
        // Text without a colon leaves one element, so numbers[1] throws IndexOutOfBoundsException,
        // which the catch below does not handle.
        val numbers = it.split(":")
        try {
            Ratio(width = numbers[0].toFloat(), height = numbers[1].toFloat())
        } catch (e: NumberFormatException) {
            default
        }
    } ?: default

    fun getHorizontalAlignment(appearanceMap: Map<String, String>, paramName: String): HorizontalAlignment {
        return when (appearanceMap[paramName]) {
            "center" -> HorizontalAlignment.Center
            "left" -> HorizontalAlignment.Left
            "right" -> HorizontalAlignment.Right
            else -> HorizontalAlignment.Left
        }
    }

    /**
     * Reads "<name>.left/top/right/bottom"; each missing side is 0 dp, and a non-numeric side
     * throws.
     */
    fun getRectDp(appearanceMap: Map<String, String>, paramName: String): RectDp = RectDp(
        left = Dp(appearanceMap["$paramName.left"]?.toFloat() ?: 0.0f),
        top = Dp(appearanceMap["$paramName.top"]?.toFloat() ?: 0.0f),
        right = Dp(appearanceMap["$paramName.right"]?.toFloat() ?: 0.0f),
        bottom = Dp(appearanceMap["$paramName.bottom"]?.toFloat() ?: 0.0f),
    )

    /**
     * Reads "<name>.x" and "<name>.y"; the overload below takes two full key names instead.
     */
    fun getSizeDp(appearanceMap: Map<String, String>, paramName: String): SizeDp = SizeDp(
        x = Dp(appearanceMap["$paramName.x"]?.toFloat() ?: 0.0f),
        y = Dp(appearanceMap["$paramName.y"]?.toFloat() ?: 0.0f),
    )

    fun getSizeDp(appearanceMap: Map<String, String>, widthParamName: String, heightParamName: String): SizeDp = SizeDp(
        x = Dp(appearanceMap[widthParamName]?.toFloat() ?: 0.0f),
        y = Dp(appearanceMap[heightParamName]?.toFloat() ?: 0.0f),
    )

    fun getVerticalAlignment(
        appearanceMap: Map<String, String>,
        paramName: String,
        default: VerticalAlignment = VerticalAlignment.Top,
    ): VerticalAlignment {
        return when (appearanceMap[paramName]) {
            "top" -> VerticalAlignment.Top
            "center" -> VerticalAlignment.Center
            "bottom" -> VerticalAlignment.Bottom
            else -> default
        }
    }
}
