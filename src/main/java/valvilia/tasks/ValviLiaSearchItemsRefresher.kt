/*
 * Reloads child search items for the given category and brand ids, then refreshes the view model's
 * UI.
 */
package valvilia.tasks

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel

internal suspend fun valviLiaSearchItemsRefresher(vm: YLValviLiaSearchViewModel, categoryId: String?, brandId: String?) {
    vm.updateChildSearchItems(categoryId, brandId)
    vm.refreshUi()
    return
}
