/*
 * Launches a search in the view model's scope, using the builder's URI string as the query, and
 * returns the job without waiting for it; success publishes results and Done, failure logs and
 * publishes Failed.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun YLPrSearchViewModel.searchData(builder: Uri.Builder) = viewModelScope.launch {
    val query = builder.toString()
    useCase.reloadData(query, this@searchData)
        .onSuccess { list ->
            Log.d(YLPrSearchViewModel.TAG, "reloadData: $list")
            cells.value = list
            // History is saved only after a successful search, once the new cells are set.
            saveHistory()
            // The count is stored as text: three cells give "3", and an empty result gives "0".
            resultCount.value = list.count().toString()
            resultData.value = YLPrSearchViewModel.Action.Done
            callback?.hideSoftwareKeyboard()
        }

        .onFailure {
            Log.e(YLPrSearchViewModel.TAG, "${it.message}")
            resultData.value = YLPrSearchViewModel.Action.Failed
        }
}
