package app.coupon

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

/**
 * `EventSingleton.savedFavorites` に `YLFavoriteSaveDoneEvent` を発行する thin wrapper。
 */
suspend fun FavoriteSaveDoneEmitter() {
    // Suspends only as long as producing the event takes.
    EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent())
}
