/*
 * Reloads child search items using the category and brand ids from the current search parameters,
 * passing null for both when no parameters are set.
 */
package valvilia.tasks

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel

internal suspend fun valviLiaChildSearchUpdater(vm: YLValviLiaSearchViewModel) {
    val categoryId = vm.searchParam?.categoryId
    val brandId = vm.searchParam?.brandId
    vm.updateChildSearchItems(categoryId, brandId)
    return
}
