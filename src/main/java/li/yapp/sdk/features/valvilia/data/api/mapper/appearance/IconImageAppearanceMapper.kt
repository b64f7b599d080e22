/*
 * Reads an icon's normal and active colours from a property list, parsing each with
 * Color.parseColor. Each colour defaults to black when its property is absent, other names are
 * ignored, and a later duplicate overrides an earlier one.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.IconImageAppearance

class IconImageAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): IconImageAppearance {
        var color: Int = Color.BLACK
        var activeColor: Int = Color.BLACK
        properties.forEach { property ->
            when (property.name) {
                "Color" -> color = Color.parseColor(property.value)
                "ActiveColor" -> activeColor = Color.parseColor(property.value)
            }
        }
        return IconImageAppearance(color, activeColor)
    }
}
