/*
 * Pushes a loaded product list into the list view model. It reports a screen view named from the
 * content name and current search parameters, then stores the metadata, count text and cart URL.
 * It rebuilds the product cells with favorite marks merged in and scrolls to the top.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData

class ListDataApply(
    private val viewModel: YLValviLiaListViewModel,
    private val listData: YLValviLiaListData,
    private val favoriteIds: Set<String>,
    private val cacheable: Cacheable<*>,
) {
    suspend fun run() {
        viewModel.callback.sendScreen(
            "${viewModel.contentName}-（${viewModel.nowSearchParam.value.getStringParam(",", false)}）",
            listData.screenNameId
        )
        // The items are held in productListCells, so the stored data keeps an empty list
        viewModel.productListData.value = listData.copy(itemList = emptyList())
        viewModel.totalCountView.value = listData.countText
        viewModel.cartUrl = listData.cartUrl

        viewModel.productListCells.value =
            viewModel.mergeFavoriteToProductListCells(listData.itemList, favoriteIds)
        viewModel.callback.scrollToTop(false)

        // Only a result served from cache that also carries an exception shows a snackbar, on the
        // main dispatcher.
        if (cacheable.isCache) {
            cacheable.exception?.let { e ->
                withContext(Dispatchers.Main) {
                    viewModel.showListExceptionSnackbar(e)
                }
            }
        }
    }
}
