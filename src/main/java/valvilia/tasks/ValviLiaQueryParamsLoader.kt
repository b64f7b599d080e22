/*
 * Gets query parameter info for a list view model, reusing stored info or fetching it through the
 * list use case, then loads the first page. On success the info is stored on the view model and
 * default list parameters are applied on the main dispatcher.
 */
package valvilia.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel

internal suspend fun valviLiaQueryParamsLoader(vm: YLValviLiaListViewModel) {
    // Already loaded query params are reused instead of being fetched again
    val queryParamResult = vm.queryParamInfo?.let { Result.success(it) } ?: vm.listUseCase.getQueryParams(
        vm.baseUri,
        vm.tabBarId
    )
    queryParamResult.onSuccess { queryParamInfo: QueryParamInfo ->
        val t = YLValviLiaListViewModel.TAG
        val w = queryParamInfo.toString()
        // isLoading is cleared only on the success path, before the info is stored.
        vm.isLoading = false
        vm.queryParamInfo = queryParamInfo
        // Only listDefaultParams is switched to the main dispatcher; the rest of the function runs
        // in the caller's context.
        withContext(Dispatchers.Main) {
            vm.listDefaultParams(queryParamInfo)
        }
    }
    queryParamResult.onFailure { e ->
        val t = YLValviLiaListViewModel.TAG
        val w = e.message
    }
    // The first page load runs after both success and failure, so it never waits on a successful
    // fetch.
    vm.loadFirstPage()
    return
}
