package li.yapp.sdk.features.ebook.presentation.model

/**
 * Screen shown by the book reader: the page reader or the grid list of all pages.
 */
enum class BookReaderScreenType {
    READER,
    GRID_LIST,
}
