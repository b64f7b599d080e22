/*
 * Converts each shop cell to detail data, one to one and in input order; despite the method name,
 * nothing is sorted.
 */
package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData

class YLShopMapUseCase {

    fun sortCells(
        cells: List<YLShopCell>
    ): List<YLShopDetailData> {
        val list = arrayListOf<YLShopDetailData>()
        cells.forEach {
            list.add(YLShopDetailData.convertCell(it))
        }
        return list
    }
}
