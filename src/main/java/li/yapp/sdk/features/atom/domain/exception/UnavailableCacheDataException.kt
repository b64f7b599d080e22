package li.yapp.sdk.features.atom.domain.exception

/**
 * Data that came from the HTTP cache and may not be shown (the point card's data, which must be
 * current).
 */
class UnavailableCacheDataException : Exception()
