/*
 * Builds the complete Appearance entity from one AppearanceResponse. Each section of the response
 * goes to its own sub-mapper, and the four results are passed by position to the Appearance
 * constructor.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance

class AppearanceMapper(
    private val listViewAppearanceMapper: ListViewAppearanceMapper,
    private val detailViewAppearanceMapper: DetailViewAppearanceMapper,
    private val searchViewAppearanceMapper: SearchViewAppearanceMapper,
    private val freeWordSearchViewAppearanceMapper: FreeWordSearchViewAppearanceMapper,
) {
    fun mapToEntity(response: AppearanceResponse): Appearance {
        // Argument order must match the Appearance constructor. Unlike the other three mappers,
        // the search mapper receives the entire response rather than a single section.
        return Appearance(
            listViewAppearanceMapper.mapToEntity(response.listViewAppearance),
            detailViewAppearanceMapper.mapToEntity(response.detailViewAppearance),
            searchViewAppearanceMapper.mapToEntity(response),
            freeWordSearchViewAppearanceMapper.mapToEntity(response.searchFreeWordAppearance)
        )
    }
}
