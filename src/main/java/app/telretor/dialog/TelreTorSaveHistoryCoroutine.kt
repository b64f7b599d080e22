/*
 * Passes one history key and value straight through to the view model's use case saveHistory.
 */
package app.telretor.dialog

import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorViewModel

internal suspend fun saveHistory(viewModel: YLTelreTorViewModel, historyKey: String, historyValue: String) {
    viewModel.useCase.saveHistory(historyKey, historyValue)
}
