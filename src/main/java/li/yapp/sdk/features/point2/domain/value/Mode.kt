package li.yapp.sdk.features.point2.domain.value

/**
 * The server's mode for the card; OFFLINE is a normal card shown from the cache.
 */
enum class Mode {
    UNKNOWN,
    NORMAL,
    OFFLINE,
    DEMO,
    MAINTENANCE,
}
