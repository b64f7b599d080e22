/*
 * Maps one flat property list to a PriceTextBoxAppearance. The same list goes through both the
 * container and the text mapper, and the box and font fields are copied from their results. The
 * tilde colour is read here, defaulting to black.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.PriceTextBoxAppearance

class PriceTextBoxAppearanceMapper (
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper)  {
    fun mapToEntity(properties:List<AppearanceInfo.Property>): PriceTextBoxAppearance {
        val containerAppearance = containerAppearanceMapper.mapToEntity(properties)
        val textAppearance = textAppearanceMapper.mapToEntity(properties)

        // The first TildeColor entry wins. A value that Color.parseColor cannot read throws, with
        // no fallback to black.
        val tildeColor = properties.firstOrNull{it.name == "TildeColor"}
            ?.let{ Color.parseColor(it.value)} ?: Color.BLACK

        return PriceTextBoxAppearance(
            backgroundColor = containerAppearance.backgroundColor,
            borderColor = containerAppearance.borderColor,
            borderWidth = containerAppearance.borderWidth,
            cornerRadius = containerAppearance.cornerRadius,
            fontColor = textAppearance.fontColor,
            fontStyle = textAppearance.fontStyle,
            fontSize = textAppearance.fontSize,
            tildeColor = tildeColor
        )
    }
}
