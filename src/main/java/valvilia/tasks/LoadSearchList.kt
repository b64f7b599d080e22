/*
 * Fetches the next page of search results and appends them, with favorites merged in, to the
 * existing cells; a failure shows a snackbar on the main thread.
 */
package valvilia.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel

suspend fun YLValviLiaListViewModel.load() {
    // The query joins its non-empty parts with &, so a param string s and page 2 give s&page=2, or
    // just page=2 when s is empty.
    with(
        listUseCase.addSearchGoodsList(
            baseUri,
            tabBarId,
            listOf(
                nowSearchParam.value.getStringParam(),
                "page=$pageNumber",
            ).filter { it.isNotEmpty() }.joinToString(separator = "&"),
            cellCallback
        )
    ) {
        onSuccess {
            productListCells.apply {
                // New cells go after the existing ones; postValue allows this from a background
                // thread.
                postValue((value ?: emptyList()) + mergeFavoriteToProductListCells(it, favoriteIds))
                // isLoading is cleared only on success.
                isLoading = false
            }
        }
        onFailure {
            withContext(Dispatchers.Main) {
                showListErrorSnackbar(it)
            }
        }
    }
}
