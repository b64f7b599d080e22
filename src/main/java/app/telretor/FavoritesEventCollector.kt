/*
 * Routes every saved favorites event from the shared event singleton to the view model, one at a
 * time, suspending until that stream completes or is cancelled.
 */
package app.telretor

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.telretor.YLBioViewModel

/**
 * [EventSingleton.savedFavorites]のcollectだけをするクラス。
 */
internal class FavoritesEventCollector(
    private val viewModel: YLBioViewModel,
) {

    /**
     * [EventSingleton.savedFavorites]のeventsをcollectする。
     */
    suspend fun collect() {
        EventSingleton.savedFavorites.events.collect { event ->
            viewModel.onSavedFavoritesEvent(event)
        }
    }
}
