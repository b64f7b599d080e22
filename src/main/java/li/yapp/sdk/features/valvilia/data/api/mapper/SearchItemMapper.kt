/*
 * Builds the search screen's item info by finding, for each search parameter kind, the first
 * matching component in the appearance and pairing it with localized labels and the query params.
 * Category and brand go through createDrillDownInfo, which needs a non-empty option list and a
 * visible component. Size, color and price need only a visible component. Toggle and sort need
 * both non-empty query params and a visible component. Any section whose component is missing or
 * fails its checks is passed to SearchItemInfo as null. Of the constructor inputs, only resources
 * is kept.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper

import android.content.res.Resources
import li.yapp.sdk.R
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ContainerAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.IconImageAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListBorderAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.PriceTextBoxAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.RadioButtonAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchItemInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSaleInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

class SearchItemMapper(
    private val resources: Resources,
    containerAppearanceMapper: ContainerAppearanceMapper,
    iconImageAppearanceMapper: IconImageAppearanceMapper,
    priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    listBorderAppearanceMapper: ListBorderAppearanceMapper,
    radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    textAppearanceMapper: TextAppearanceMapper
) {
    fun mapToEntity(
        queryParams: QueryParamInfo,
        appearance: SearchViewAppearance
    ): SearchItemInfo {

        // Only the first DrillDown whose type is CATEGORY counts. If there is none, the let is
        // skipped and category stays null.
        val categoryAppearance = appearance.searchParameterComponents.filterIsInstance<SearchViewAppearance.SearchParameterComponent.DrillDown>().firstOrNull {
            it.type == SearchDrillDownParameterType.CATEGORY
        }
        val category: SearchDrillDownInfo? = categoryAppearance?.let {
            createDrillDownInfo(
                SearchDrillDownParameterType.CATEGORY,
                queryParams.categories,
                it
            )
        }
        // Brand follows the same rule as category. A missing component, an empty
        // queryParams.brands list or a hidden component all give null.
        val brandAppearance = appearance.searchParameterComponents.filterIsInstance<SearchViewAppearance.SearchParameterComponent.DrillDown>().firstOrNull {
            it.type == SearchDrillDownParameterType.BRAND
        }

        val brand: SearchDrillDownInfo? =
            brandAppearance?.let {
                createDrillDownInfo(
                    SearchDrillDownParameterType.BRAND,
                    queryParams.brands,
                    it
                )
            }

        val sizeAppearance = appearance.searchParameterComponents.filterIsInstance<SearchViewAppearance.SearchParameterComponent.DrillDown>().firstOrNull {
            it.type == SearchDrillDownParameterType.SIZE
        }
        // Size ignores queryParams entirely, so the section appears whenever the component exists
        // and is visible. It is multiple-selection, unlike category and brand.
        val size: SearchDrillDownInfo? = sizeAppearance?.takeIf {
            !it.isHidden
        }?.let {
            SearchDrillDownInfo(
                title = resources.getString(R.string.ec_connect_search_size_label),
                initText = resources.getString(R.string.ec_connect_search_not_select_label),
                section = SearchDrillDownParameterType.SIZE,
                type = SearchDrillDownInfo.Type.MULTIPLE_SELECTION,
                isSingleSelction = false,
                appearance = sizeAppearance
            )
        }

        val colorAppearance = appearance.searchParameterComponents.filterIsInstance<SearchViewAppearance.SearchParameterComponent.DrillDown>().firstOrNull {
            it.type == SearchDrillDownParameterType.COLOR
        }
        // Color uses the same rules as size, and only its label string differs.
        val color: SearchDrillDownInfo? = colorAppearance?.takeIf {
            !it.isHidden
        }?.let {
            SearchDrillDownInfo(
                title = resources.getString(R.string.ec_connect_search_color_label),
                initText = resources.getString(R.string.ec_connect_search_not_select_label),
                section = SearchDrillDownParameterType.COLOR,
                type = SearchDrillDownInfo.Type.MULTIPLE_SELECTION,
                isSingleSelction = false,
                appearance = it
            )
        }

        // Price takes the first Price component with no type filter. Both bounds start as empty
        // strings, meaning no price is entered yet.
        val priceAppearance = appearance.searchParameterComponents.filterIsInstance<SearchViewAppearance.SearchParameterComponent.Price>().firstOrNull()
        val price: SearchPriceInfo? = priceAppearance?.takeIf {
            !it.isHidden
        }?.let {
            SearchPriceInfo(
                sectionName = resources.getString(R.string.ec_connect_search_price_label),
                maxPrice = "",
                minPrice = "",
                appearance = priceAppearance
            )
        }

        val toggleAppearance = appearance.searchParameterComponents.filterIsInstance<SearchViewAppearance.SearchParameterComponent.Toggle>().firstOrNull()
        // Both checks must pass. For example, with one toggle in queryParams but a hidden
        // component, sale is null. Even when it is built, its toggles list starts empty rather
        // than copying queryParams.toggles.
        val sale: SearchSaleInfo? = toggleAppearance?.takeIf {
            queryParams.toggles.isNotEmpty()
        }?.takeIf {
            !it.isHidden
        }?.let {
            SearchSaleInfo(
                toggles = listOf(),
                appearance = toggleAppearance
            )
        }

        val sortAppearance = appearance.searchParameterComponents.filterIsInstance<SearchViewAppearance.SearchParameterComponent.Sort>().firstOrNull()
        // Sort uses the same two checks as toggle: a non-empty queryParams.sorts and a visible
        // component. Its sorts list also starts empty.
        val sortInfo: SearchSortInfo? = sortAppearance?.takeIf {
            queryParams.sorts.isNotEmpty()
        }?.takeIf {
            !it.isHidden
        }?.let {
            SearchSortInfo(
                title = resources.getString(R.string.ec_connect_search_sort_label),
                sorts = listOf(),
                appearance = sortAppearance
            )
        }

        // Every section may be null, and the full appearance is always passed through so the
        // screen can still lay out its components.
        return SearchItemInfo(
            appearance = appearance,
            category = category,
            brand = brand,
            size = size,
            color = color,
            price = price,
            toggle = sale,
            sort = sortInfo
        )
    }

    /**
     * Returns null either when the option list is empty or when the component is hidden. The list
     * itself only decides visibility and is not copied into the result.
     */
    private fun createDrillDownInfo(
        type: SearchDrillDownParameterType,
        list: List<QueryParamInfo.SingleSelectionParam>,
        searchParameterComponentAppearance: SearchViewAppearance.SearchParameterComponent.DrillDown
    ): SearchDrillDownInfo? {
        // The empty check runs first, so an empty list gives null whether or not the component is
        // hidden.
        if (list.isEmpty()) {
            return null
        } else {
            if (searchParameterComponentAppearance.isHidden) {
                return null
            }
        }
        return SearchDrillDownInfo(
            title = when (type) {
                SearchDrillDownParameterType.CATEGORY -> resources.getString(R.string.ec_connect_search_category_label)
                SearchDrillDownParameterType.BRAND -> resources.getString(R.string.ec_connect_search_brand)
                else -> ""
            },
            initText = resources.getString(R.string.ec_connect_search_not_select_label),
            section = type,
            type = SearchDrillDownInfo.Type.SINGLE_SELECTION,
            isSingleSelction = true,
            appearance = searchParameterComponentAppearance
        )
    }
}
