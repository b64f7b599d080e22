package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.space.MainSpaceAppearance

/**
 * Builds the main space appearance from a flat key/value map; background, margin and padding are
 * read from the same map, with margin and padding keyed by their own names.
 */
class SpaceAppearanceMapper(
    val backgroundMapper: BackgroundAppearanceMapper,
) : AppearanceMapper {
    /**
     * Makes Appearance object data from backend format to domain format
     *
     * @param appearanceMap Appearance data from Backend
     * @return Makes Appearance object for domain
     */
    fun mapToMainSpaceAppearance(appearanceMap: Map<String, String>) = MainSpaceAppearance(
        background = backgroundMapper.mapToBackground(appearanceMap),
        margin = appearanceMap.getRectDp("margin"),
        padding = appearanceMap.getRectDp("padding"),
    )
}
