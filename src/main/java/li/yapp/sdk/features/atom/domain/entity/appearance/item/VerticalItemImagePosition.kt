package li.yapp.sdk.features.atom.domain.entity.appearance.item

/**
 * Where the image of a vertical item sits relative to its texts.
 */
enum class VerticalItemImagePosition {
    TOP,
    BOTTOM,
}
