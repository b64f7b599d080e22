/*
 * Hands the fixed key and value given at construction to the view model's use case for storage.
 */
package app.telretor

import li.yapp.sdk.features.telretor.YLBioViewModel

/**
 * 履歴保存だけをするクラス。
 */
internal class HistorySaver(
    private val viewModel: YLBioViewModel,
    private val historyKey: String,
    private val historyValue: String,
) {

    suspend fun save() {
        viewModel.useCase.historySave(historyKey, historyValue)
    }
}
