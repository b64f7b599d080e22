package li.yapp.sdk.features.atom.domain.entity.appearance

enum class HorizontalAlignment {
    Left,
    Center,
    Right,
}
