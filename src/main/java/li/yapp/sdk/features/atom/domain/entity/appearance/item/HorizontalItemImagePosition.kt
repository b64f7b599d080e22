package li.yapp.sdk.features.atom.domain.entity.appearance.item

/**
 * Which side of a horizontal item the image sits on.
 */
enum class HorizontalItemImagePosition {
    START,
    END,
}
