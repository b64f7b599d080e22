/*
 * Turns a flat list of named properties into a ContainerAppearance. Every field starts at white or
 * zero, and a field is overwritten whenever its property name is recognised.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ContainerAppearance

class ContainerAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): ContainerAppearance {
        var backgroundColor: Int = Color.WHITE
        var activeBackgroundColor: Int = Color.WHITE
        var borderColor: Int = Color.WHITE
        var activeBorderColor: Int = Color.WHITE
        var borderWidth = 0f
        var cornerRadius = 0.0f

        // Unknown names are ignored, and a repeated name is applied in list order, so the last one
        // wins. Colours go through Color.parseColor, which throws IllegalArgumentException on a
        // string it cannot parse, and sizes go through toFloat, which throws
        // NumberFormatException. One bad value therefore fails the whole mapping. An empty list
        // returns all the defaults.
        properties.forEach { property ->
            when (property.name) {
                "BorderColor" -> borderColor = Color.parseColor(property.value)
                "BorderWidth" -> borderWidth = property.value.toFloat()
                "ActiveBorderColor" -> activeBorderColor = Color.parseColor(property.value)
                "ActiveBackgroundColor" -> activeBackgroundColor = Color.parseColor(property.value)
                "BackgroundColor" -> backgroundColor = Color.parseColor(property.value)
                "CornerRadius" -> cornerRadius = property.value.toFloat()
            }
        }

        return ContainerAppearance(
            backgroundColor, activeBackgroundColor, borderColor, activeBorderColor, borderWidth, cornerRadius
        )
    }
}
