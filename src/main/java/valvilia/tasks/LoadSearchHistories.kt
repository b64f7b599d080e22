/*
 * Reloads search histories from the repository, then reapplies the current search text as a
 * filter.
 */
package valvilia.tasks

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel

internal suspend fun YLValviLiaFreeWordSearchViewModel.load() {
    allHistories.clear()
    // At most 30 recent entries are loaded, and any with a null keyword are dropped.
    allHistories.addAll(repository.findLatestHistoriesOf(30).mapNotNull { it.keyword })
    mutableHistories.value = allHistories
    mutableEmptyMessageVisible.value = allHistories.isEmpty()
    filterHistory(searchText.value.orEmpty())
}
