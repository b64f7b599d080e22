package li.yapp.sdk.features.ebook.domain.entity

/**
 * Side on which the book is bound ("book?binding" category of the book feed: "1" is Left).
 */
enum class BindingDirection {
    Left,
    Right,
}
