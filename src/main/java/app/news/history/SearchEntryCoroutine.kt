/*
 * Saves the id and title as history through the detail model's use case.
 */
package app.news.history

import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel

class SearchEntryCoroutine {
    suspend fun save(model: YLPrDetailViewModel, id: String, title: String) {
        model.useCase.historySave(id, title)
    }
}
