package li.yapp.sdk.core.presentation.extension

/**
 * Handle returned by [doOnPlaybackStateReady]; [dispose] stops listening without running the
 * callback.
 */
interface DoOnPlaybackStateReadyDisposable {
    fun dispose()
}
