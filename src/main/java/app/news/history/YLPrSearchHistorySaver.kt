/*
 * Saves search history from the id, the title and the first cell's image URL; an empty cells list
 * throws IndexOutOfBoundsException.
 */
package app.news.history

import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel

class YLPrSearchHistorySaver {
    suspend fun save(model: YLPrSearchViewModel, id: String, title: String, cells: List<YLPrSearchCell>) {
        model.useCase.saveHistory(id, title, cells[0].imageUrl)
    }
}
