package li.yapp.sdk.features.ebook.domain.entity

/**
 * Direction in which the reader's pages scroll ("book?scroll" category of the book feed).
 */
enum class ScrollDirection {
    Horizontal,
    Vertical,
}
