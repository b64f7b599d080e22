/*
 * Listens to the app-wide saved favorites events and reloads the fragment's data on each one,
 * whatever the event carries.
 */
package app.favorite.ui

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment

class SavedFavoritesEventCollector(
    private val fragment: YLFavoriteFragment,
) {
    suspend fun collect() {
        EventSingleton.savedFavorites.events
            .collect(FavoriteEventCollector(fragment = fragment, kind = 0))
    }
}
