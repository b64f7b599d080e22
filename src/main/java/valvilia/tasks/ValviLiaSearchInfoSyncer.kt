/*
 * Applies a search info's current category and brand to a search view model. Child items are
 * reloaded only when either id differs from the defaults. Paging is then reset, and the title,
 * list, filter, sort and overall UI are refreshed in that order.
 */
package valvilia.tasks

import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel

internal suspend fun valviLiaSearchInfoSyncer(searchInfo: SearchInfo, vm: YLValviLiaSearchViewModel) {
    val categoryId = searchInfo.currentParams.categoryId
    val brandId = searchInfo.currentParams.brandId
    // Defaults are the first category and first brand entries, and are null when no query info or
    // no entries exist.
    val defaultCategoryId = vm.queryParamInfo?.categories?.getOrNull(0)?.value?.categoryId
    val defaultBrandId = vm.queryParamInfo?.brands?.getOrNull(0)?.value?.brandId

    // Child items only need reloading when a non-default category or brand is selected
    val shouldUpdateChild = categoryId?.let { it.isNotEmpty() && it != defaultCategoryId } == true ||
        brandId?.let { it.isNotEmpty() && it != defaultBrandId } == true
    if (shouldUpdateChild) {
        vm.updateChildSearchItems(categoryId, brandId)
    }

    vm.resetPaging()
    vm.updateTitle()
    vm.refreshList()
    vm.refreshList()
    vm.updateFilterUi()
    vm.updateSortUi()
    vm.refreshUi()
    return
}
