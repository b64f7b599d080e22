/*
 * Downloads the entire book for a reader whose page data has already loaded, publishing the
 * progress through _downloadState. It first marks the download as Loading, then waits on the use
 * case's flow for a terminal state and maps it to Loaded or Error.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.util.Log
import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel.State

//データを全て読み込
internal suspend fun BookReaderViewModel.downloadBookTask() {
    // Without loaded page data the function returns at once and _downloadState is left untouched.
    val data = (state.value as? State.Loaded)?.pageData ?: return
    try {
        _downloadState.emit(DataLoadingState.Loading())

        // first() skips every intermediate state and suspends until Loaded or Error arrives, then
        // stops collecting.
        val bookDataLoadingState = useCase
            .downloadBook(data)
            .first { it is BookDataLoadingState.Loaded || it is BookDataLoadingState.Error }

        when (bookDataLoadingState) {
            is BookDataLoadingState.Loaded -> {
                _downloadState.emit(DataLoadingState.Loaded(Unit))
            }
            is BookDataLoadingState.Error -> throw bookDataLoadingState.throwable
            else -> {}
        }
    } catch (e: Exception) {
        Log.e(BookReaderViewModel.logTag, e.message, e)
        // This catch handles both failures raised by the use case and the Error state rethrown
        // above, so both end as the same Error value.
        _downloadState.value = DataLoadingState.Error(e)
    }
}
