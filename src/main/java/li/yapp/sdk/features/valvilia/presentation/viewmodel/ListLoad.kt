/*
 * Loads the first page of the list screen by fetching appearance, search results and favorite IDs
 * in parallel inside the caller's scope. If any of the three is missing, it emits an error state.
 * Otherwise it emits Loaded and hands the data to ListDataApply. isLoading is cleared on both
 * paths.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import valvilia.tasks.fetchAppearance
import valvilia.tasks.fetchFavoriteIds
import valvilia.tasks.valviLiaGoodsListSearch

class ListLoad(private val viewModel: YLValviLiaListViewModel) {
    suspend fun CoroutineScope.run() {
        // An empty parameter string is filtered out, so the query becomes just "page=1" with no
        // stray "&".
        val param = listOf(
            viewModel.nowSearchParam.value.getStringParam(),
            "page=1"
        ).filter { it.isNotEmpty() }.joinToString("&")
        // The three requests run concurrently
        val appearanceDeferred = async { viewModel.fetchAppearance() }
        val searchDeferred = async { valviLiaGoodsListSearch(viewModel, param) }
        val favoritesDeferred = async { viewModel.fetchFavoriteIds() }

        val appearanceResponse = appearanceDeferred.await()
        val searchResponse = searchDeferred.await()
        val favoritesResponse = favoritesDeferred.await()

        val appearanceValue = appearanceResponse.getOrNull()
        val listValue = searchResponse.getOrNull()
        val favoritesValue = favoritesResponse.getOrNull()
        // Favorite IDs are stored even when another request fails.
        val favoriteIds = favoritesValue?.get()?.toSet()
        if (favoriteIds != null) {
            viewModel.favoriteIds = favoriteIds
        }

        if (
            appearanceValue == null ||
            listValue == null ||
            favoriteIds == null
        ) {
            // The error is checked in appearance, search, favorites order. If none failed, for
            // example favorites succeeded with a null list, error stays null and ListErrorEmit
            // reports UnknownError.
            val error = appearanceResponse.exceptionOrNull()
                ?: searchResponse.exceptionOrNull()
                ?: favoritesResponse.exceptionOrNull()
            viewModel.isLoading = false
            withContext(Dispatchers.Main) {
                ListErrorEmit(error, viewModel).run()
            }
            return
        }

        val listData = listValue.get()
        viewModel.isLoading = false
        viewModel.appearance = appearanceValue
        // Loaded is emitted on the caller's dispatcher before the list data is applied on the main
        // one.
        viewModel._state.emit(YLValviLiaListViewModel.State.Loaded(appearanceValue.listView))

        withContext(Dispatchers.Main) {
            ListDataApply(viewModel, listData, favoriteIds, listValue).run()
        }
    }
}
