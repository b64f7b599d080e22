package li.yapp.sdk.features.ebook.domain.entity

/**
 * How the reader lets the user move between pages ("book?paging_type" category of the book feed).
 */
enum class PagingType {
    Slider,
    Thumbnails,
}
