/*
 * Runs a keyword goods-list search through the view model's list use case, using the view model's
 * base URI, tab bar id and cell callback.
 */
package valvilia.tasks

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel

internal suspend fun valviLiaGoodsListSearch(
    vm: YLValviLiaListViewModel,
    keyword: String
): Result<Cacheable<YLValviLiaListData>> {
    // The use case's Result is returned directly, so any failure is left for the caller to handle.
    return vm.listUseCase.searchGoodsList(vm.baseUri, vm.tabBarId, keyword, vm.cellCallback)
}
