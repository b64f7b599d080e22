/*
 * Immutable data class holding a first and last page, a selected position and the last caller,
 * compared by value.
 */
package li.yapp.sdk.features.ebook.presentation.model

data class BookReaderPageState(
    val firstPage: Int,
    val lastPage: Int,
    val selectedPosition: Int,
    val lastCaller: BookReaderCaller,
)
