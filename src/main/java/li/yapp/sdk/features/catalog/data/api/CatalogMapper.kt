/*
 * Turns a catalog feed into CatalogData. Entries pass through unchanged, the style comes from the
 * style category, and the title and id become tracking data.
 */
package li.yapp.sdk.features.catalog.data.api

import li.yapp.sdk.features.catalog.domain.entity.CatalogData

class CatalogMapper {
    fun mapToEntity(json: CatalogJSON): CatalogData {

       // Takes the first category whose scheme ends in a "style" path segment. Empty segments are
       // dropped, so a trailing slash still matches.
       val styleTerm =  json.feed.category.firstOrNull{
            it.scheme.split("/").filter { it.isNotEmpty() }.lastOrNull() == "style"
        }?.term
        // A term of 0 gives square tiles and 2 gives rectangles. No term, or any other number,
        // gives LIST, while a non-numeric term makes toInt throw.
        val style = when (styleTerm?.toInt()) {
            0 -> CatalogData.Style.TILE_SQUARE
            2 -> CatalogData.Style.TILE_RECTANGLE
            else -> CatalogData.Style.LIST
        }
        return CatalogData(
            items = json.feed.entry,
            style = style,
            trackingData = CatalogData.TrackingData(
                title = json.feed.title,
                id = json.feed.id
            )
        )
    }
}
