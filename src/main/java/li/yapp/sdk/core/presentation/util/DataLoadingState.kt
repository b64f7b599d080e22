/*
 * States of a data load: initial, loading with progress, loaded with data, or error carrying the
 * throwable and a message defaulting to its localized message.
 */
package li.yapp.sdk.core.presentation.util

sealed class DataLoadingState<out T> {
    object Initial : DataLoadingState<Nothing>()
    data class Loading<T>(val progress: Int = 0) : DataLoadingState<T>()
    data class Loaded<out T>(val data: T) : DataLoadingState<T>()
    data class Error<T>(
        val throwable: Throwable,
        val message: String? = throwable.localizedMessage
    ) : DataLoadingState<T>()
}
