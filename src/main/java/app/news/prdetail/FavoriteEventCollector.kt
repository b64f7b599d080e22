package app.news.prdetail

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment

/**
 * Reloads the detail when a favorite was saved elsewhere, so its favorite marks are current.
 */
internal class FavoriteEventCollector(
    private val fragment: YLPrDetailFragment
) : FlowCollector<YLFavoriteSaveDoneEvent> {
    override suspend fun emit(value: YLFavoriteSaveDoneEvent) {
        fragment.reloadData()
    }
}
