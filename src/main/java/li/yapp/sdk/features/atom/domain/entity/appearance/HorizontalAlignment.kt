package li.yapp.sdk.features.atom.domain.entity.appearance

enum class HorizontalAlignment {
    Left,
    Center,
    Right;

    /** Left and Right swapped, for a right-to-left layout; Center stays. */
    fun reverse(): HorizontalAlignment = when (this) {
        Left -> Right
        Center -> Center
        Right -> Left
    }
}
