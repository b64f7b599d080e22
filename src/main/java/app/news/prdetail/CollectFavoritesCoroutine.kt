/*
 * Feeds each saved-favorites event to a FavoriteEventCollector for the given fragment.
 */
package app.news.prdetail

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment

internal suspend fun collectFavorites(fragment: YLPrDetailFragment) {
    EventSingleton.savedFavorites.events.collect(FavoriteEventCollector(fragment))
}
