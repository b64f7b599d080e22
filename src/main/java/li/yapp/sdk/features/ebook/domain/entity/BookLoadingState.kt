/*
 * Models a book load as loading with a progress value, loaded, or failed with an error.
 */
package li.yapp.sdk.features.ebook.domain.entity

sealed class BookLoadingState {
    data class Loading(val progress: Int) : BookLoadingState()
    data object Loaded : BookLoadingState()
    /**
     * message defaults to the throwable's localized message and can still be null.
     */
    data class Error(
        val throwable: Throwable,
        val message: String? = throwable.localizedMessage,
    ) : BookLoadingState()
}
