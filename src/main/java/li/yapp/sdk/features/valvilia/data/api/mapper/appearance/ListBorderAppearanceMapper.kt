/*
 * Reads a list divider's colour and width from a property list, defaulting to black and 1.0 when
 * they are absent. For example, BorderWidth "0.5" with no BorderColor gives a black border of
 * width 0.5. A width that cannot be parsed throws NumberFormatException.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListBorderAppearance

class ListBorderAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): ListBorderAppearance {
        var color: Int = Color.BLACK
        var width: Float = 1.0f
        properties.forEach { property ->
            when (property.name) {
                "BorderColor" -> color = Color.parseColor(property.value)
                "BorderWidth" -> width = property.value.toFloat()
            }
        }
        return ListBorderAppearance(color, width)
    }
}
