/*
 * Deletes one search-history entry through the use case and reports InProgress, Done or Failed on
 * deleteHistory.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import timber.log.Timber

internal suspend fun YLPrSearchViewModel.deleteHistory(href: String, searchItem: YLPrSearchCell, cells: List<YLPrSearchCell>, eraseIndex: Int) {
    deleteHistory.value = YLPrSearchViewModel.Action.InProgress
    useCase.deleteHistory(href, searchItem.title)
        .onSuccess {
            // The removal is applied to a copy of the passed-in list, not the current cells value;
            // eraseIndex must be within bounds or removeAt throws.
            this.cells.value = cells.toMutableList().also { it.removeAt(eraseIndex) }
            deleteHistory.value = YLPrSearchViewModel.Action.Done
        }.onFailure { throwable ->
            Timber.tag(YLPrSearchViewModel.TAG).d("deleteHistory: throwable=${throwable.message}")
            deleteHistory.value = YLPrSearchViewModel.Action.Failed
        }
}
