/*
 * Loads barcode reader history for an optional search text through the view model's use case and
 * posts the result to the view model's live data. Loading runs inside runCatching, and only a
 * successful load updates visibility flags and cells.
 */
package app.barcode.hilt

import android.view.View
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel

class BarcodeHistoryLoader(
    private val viewModel: YLBarcodeReaderHistoryViewModel,
    private val searchText: String?
) {
    suspend fun load() {
        val result = runCatching {
            // A null search text is sent as an empty string.
            viewModel.useCase.loadHistories(searchText.orEmpty())
        }
        result.getOrNull()?.run {
            // Exactly one of the empty message and the list is shown, because the two flags use
            // complementary checks on the same result.
            viewModel.emptyMessageVisibility.postValue(
                if (isEmpty()) View.VISIBLE else View.GONE
            )
            viewModel.historyListVisibility.postValue(
                if (isNotEmpty()) View.VISIBLE else View.GONE
            )
            viewModel.cells.postValue(
                map { history ->
                    YLBarcodeReaderHistoryCell(
                        viewModel,
                        history.result
                    )
                }
            )
        }
        // A failure posts nothing, so the screen keeps whatever it last showed.
        result.exceptionOrNull()?.run {
            // 失敗時は画面を更新しない
            this.message
        }
    }
}
