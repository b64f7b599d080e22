package li.yapp.sdk.features.ebook.presentation.model

/**
 * Which part of the reader last changed the page state, so the others follow it without echoing
 * the change back.
 */
enum class BookReaderCaller {
    INIT,
    MAIN_CONTENT,
    PAGE_SELECTOR,
    SLIDER,
}
