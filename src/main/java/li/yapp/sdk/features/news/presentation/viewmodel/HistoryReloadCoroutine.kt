/*
 * Launches a history reload in the view model's scope and returns the job at once, publishing the
 * cells with Done or logging the error with Failed.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun YLPrSearchViewModel.reloadHistory(query: String) = viewModelScope.launch {
    useCase.reloadHistory(query, this@reloadHistory)
        .onSuccess { list ->
            Log.d(YLPrSearchViewModel.TAG, "reloadHistory: $list")
            // Each cell gets the view model as its callback before the list is published, so no
            // published cell lacks one.
            list.forEach { cell ->
                cell.callback = this@reloadHistory
            }
            cells.value = list
            historyData.value = YLPrSearchViewModel.Action.Done
        }
        .onFailure {
            Log.e(YLPrSearchViewModel.TAG, "${it.message}")
            historyData.value = YLPrSearchViewModel.Action.Failed
        }
}
