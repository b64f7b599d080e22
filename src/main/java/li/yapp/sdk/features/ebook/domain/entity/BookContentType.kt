package li.yapp.sdk.features.ebook.domain.entity

/**
 * Kind of content behind a book's request URL: one PDF file or a list of page images.
 */
enum class BookContentType {
    PDF,
    IMAGE,
}
