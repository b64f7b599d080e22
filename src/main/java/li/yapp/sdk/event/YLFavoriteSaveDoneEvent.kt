package li.yapp.sdk.event

/** Sent through EventSingleton.savedFavorites when a favorite was added or removed. */
class YLFavoriteSaveDoneEvent
