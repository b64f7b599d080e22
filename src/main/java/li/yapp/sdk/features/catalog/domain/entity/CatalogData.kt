package li.yapp.sdk.features.catalog.domain.entity

import li.yapp.sdk.features.catalog.data.api.CatalogJSON

/**
 * The catalog list: its products, the layout the feed asks for and the screen tracking values.
 */
data class CatalogData(
    val items: List<CatalogJSON.Entry>,
    val style: Style,
    val trackingData: TrackingData,
) {
    enum class Style {
        LIST,
        TILE_RECTANGLE,
        TILE_SQUARE,
    }

    data class TrackingData(
        val title: String,
        val id: String,
    )
}
