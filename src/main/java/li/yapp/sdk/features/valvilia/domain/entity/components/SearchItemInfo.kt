package li.yapp.sdk.features.valvilia.domain.entity.components

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

/**
 * Search Viewで使用可能なItem情報
 *
 * @property appearance
 * @property category
 * @property brand
 * @property size
 * @property color
 * @property price
 * @property sort
 */
data class SearchItemInfo(
    val appearance: SearchViewAppearance,
    val category: SearchDrillDownInfo? = null,
    val brand: SearchDrillDownInfo? = null,
    val size: SearchDrillDownInfo? = null,
    val color: SearchDrillDownInfo? = null,
    val price: SearchPriceInfo? = null,
    val toggle: SearchSaleInfo? = null,
    val sort: SearchSortInfo? = null
)
