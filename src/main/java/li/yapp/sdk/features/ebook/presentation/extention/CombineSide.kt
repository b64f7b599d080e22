package li.yapp.sdk.features.ebook.presentation.extention

/**
 * Side of a bitmap on which Bitmap.combine places the other bitmap.
 */
enum class CombineSide {
    Left,
    Right,
    Top,
    Bottom,
}
