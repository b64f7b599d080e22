/*
 * Builds the flat row list for the shop list screen. Favorites come first, then nearby shops, then
 * shops grouped by prefecture, and each group starts with a header cell that uses the shared
 * design config. Every group first goes through the same case-insensitive text filter, and a group
 * left with no rows gets no header.
 */
package li.yapp.sdk.features.shop.domain.usecase

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell

class YLShopListUseCase(private val application: Application) {

    fun createCells(
        favoriteSectionCells: List<YLShopListCell>,
        nearestSectionCells: List<YLShopListCell>,
        prefSectionCells: List<YLShopListCell>,
        sectionDesignConfig: YLShopSectionCell.DesignConfig,
        filter: String = ""
    ): List<Any> {
        val cells = arrayListOf<Any>()

        val filtedFavoriteCells = filter(favoriteSectionCells, filter)
        if (filtedFavoriteCells.isNotEmpty()) {
            cells.add(
                YLShopSectionCell(
                    application.getString(R.string.shop_list_favorite_shop_section),
                    sectionDesignConfig
                )
            )
            cells.addAll(filtedFavoriteCells)
        }

        val filtedNearBySectionCells = filter(nearestSectionCells, filter)
        if (filtedNearBySectionCells.isNotEmpty()) {
            cells.add(
                YLShopSectionCell(
                    application.getString(R.string.shop_list_near_shop_section),
                    sectionDesignConfig
                )
            )
            cells.addAll(filtedNearBySectionCells)
        }

        val filtedPrefectureCells = filter(prefSectionCells, filter)
        if (filtedPrefectureCells.isNotEmpty()) {
            // A prefecture header is added each time the prefecture differs from the previous row,
            // so the input must already be grouped by prefecture. Example: rows A, A, B give
            // header A, A, A, header B, B, while A, B, A would give two A headers.
            var lastPref = ""
            filtedPrefectureCells.forEach {
                if (lastPref != it.prefecture) {
                    lastPref = it.prefecture
                    cells.add(YLShopSectionCell(lastPref, sectionDesignConfig))
                }
                cells.add(it)
            }
        }

        return cells
    }

    fun filter(
        cells: List<YLShopListCell>,
        filter: String
    ): List<YLShopListCell> {

        // An empty filter returns the given list itself, not a copy.
        if (filter.isEmpty()) return cells

        val filteredCells = arrayListOf<YLShopListCell>()

        cells.forEach {
            // A row matches when its name, summary or address contains the filter, with both sides
            // lowercased. For example, "tokyo" matches the address "Tokyo Station".
            if (it.name.lowercase().contains(filter.lowercase())
                || it.summary.lowercase().contains(filter.lowercase())
                || it.address.lowercase().contains(filter.lowercase())
            ) {
                filteredCells.add(it)
            }
        }

        return filteredCells
    }

    companion object
}
