/*
 * Supplies extension helpers on string maps that each read one appearance parameter and turn it
 * into a domain value. Each falls back to a default when the key is missing or the word is
 * unknown. Implementing mappers call them inside their own code, as AccessoryMapper does with
 * getRectDp and getSizeDp. Numbers are parsed with toFloat, and only getAspectRatio catches
 * NumberFormatException; the other helpers let it through.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

interface AppearanceMapper {

    /**
     * For example, 16:9 gives Ratio(16, 9), auto gives AUTO, a:9 gives the default, and 1:2:3
     * ignores the third part to give Ratio(1, 2).
     */
    fun Map<String, String>.getAspectRatio(
        paramName: String,
        default: Ratio = Ratio.AUTO,
    ) = this[paramName]?.let {
        if (it == "auto") return@let Ratio.AUTO
        // Text without a colon leaves one element, so the missing height gives the default.
        val numbers = it.split(":")
        try {
            Ratio(width = numbers[0].toFloat(), height = numbers.getOrNull(1)?.toFloat() ?: return@let default)
        } catch (e: NumberFormatException) {
            default
        }
    } ?: default

    /**
     * A missing or unrecognised value gives Left.
     */
    fun Map<String, String>.getHorizontalAlignment(paramName: String): HorizontalAlignment {
        return when (this[paramName]) {
            "center" -> HorizontalAlignment.Center
            "left" -> HorizontalAlignment.Left
            "right" -> HorizontalAlignment.Right
            else -> HorizontalAlignment.Left
        }
    }

    fun Map<String, String>.getRectDp(paramName: String): RectDp = RectDp(
        left = Dp(this["$paramName.left"]?.toFloat() ?: 0.0f),
        top = Dp(this["$paramName.top"]?.toFloat() ?: 0.0f),
        right = Dp(this["$paramName.right"]?.toFloat() ?: 0.0f),
        bottom = Dp(this["$paramName.bottom"]?.toFloat() ?: 0.0f),
    )

    /**
     * Reads paramName.x as the width and paramName.y as the height, each 0 dp when absent.
     */
    fun Map<String, String>.getSizeDp(paramName: String): SizeDp = SizeDp(
        width = Dp(this["$paramName.x"]?.toFloat() ?: 0.0f),
        height = Dp(this["$paramName.y"]?.toFloat() ?: 0.0f),
    )

    fun Map<String, String>.getSizeDp(widthParamName: String, heightParamName: String): SizeDp = SizeDp(
        width = Dp(this[widthParamName]?.toFloat() ?: 0.0f),
        height = Dp(this[heightParamName]?.toFloat() ?: 0.0f),
    )

    /**
     * Unlike getHorizontalAlignment, the caller chooses the fallback for unknown values.
     */
    fun Map<String, String>.getVerticalAlignment(
        paramName: String,
        default: VerticalAlignment = VerticalAlignment.Top,
    ): VerticalAlignment {
        return when (this[paramName]) {
            "top" -> VerticalAlignment.Top
            "center" -> VerticalAlignment.Center
            "bottom" -> VerticalAlignment.Bottom
            else -> default
        }
    }
}
