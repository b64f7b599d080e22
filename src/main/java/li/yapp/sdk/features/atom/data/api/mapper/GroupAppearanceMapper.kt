/*
 * Builds group appearances from an appearance map. Vertical groups read background, border,
 * spacing, corner radius and elevation from unprefixed keys. Wrap groups take no input and are
 * built with WrapGroupAppearance's no-argument constructor.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.group.VerticalGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.group.WrapGroupAppearance

class GroupAppearanceMapper(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val borderMapper: BorderAppearanceMapper
) : AppearanceMapper {

    fun mapToVerticalGroupAppearance(appearanceMap: Map<String, String>): VerticalGroupAppearance {
        // The border mapper is called without a paramName, so it reads keys such as "border.color"
        // directly. A missing radius or shadow elevation gives 0 dp.
        return VerticalGroupAppearance(
            background = backgroundMapper.mapToBackground(appearanceMap),
            border = borderMapper.mapToBorder(appearanceMap),
            margin = appearanceMap.getRectDp("margin"),
            padding = appearanceMap.getRectDp("padding"),
            cornerRadius = Dp(appearanceMap["radius"]?.toFloat() ?: 0f),
            elevation = Dp(appearanceMap["shadow.elevation"]?.toFloat() ?: 0f),
        )
    }

    fun mapToWrapGroupAppearance(
    ): WrapGroupAppearance {
        return WrapGroupAppearance()
    }
}
