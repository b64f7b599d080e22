/*
 * Turns a child query params response into a map from drill-down type to selectable list items,
 * covering sizes and colors only.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper

import li.yapp.sdk.features.valvilia.data.api.ChildQueryParamsResponse
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

class ChildQueryParamsMapper {

    /**
     * Sizes get an empty image URL, while colors keep theirs. Because the two pairs have different
     * keys, the map always holds both SIZE and COLOR, and either list may be empty.
     */
    fun mapToEntity(response: ChildQueryParamsResponse): Map<SearchDrillDownParameterType, List<SearchDrillDownInfo.ListItem>> {
        return listOf(
            SearchDrillDownParameterType.SIZE to response.childQueryParams.sizes.map {
                SearchDrillDownInfo.ListItem(
                    itemId = it.id,
                    imageUrl = "",
                    title = it.name
                )
            },
            SearchDrillDownParameterType.COLOR to response.childQueryParams.colors.map {
                SearchDrillDownInfo.ListItem(
                    itemId = it.id,
                    imageUrl = it.imageUrl,
                    title = it.name
                )
            }

        ).toMap()
    }
}
