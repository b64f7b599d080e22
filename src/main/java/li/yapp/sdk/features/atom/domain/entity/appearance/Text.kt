package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * A text style: font, the number of lines shown (0 or less: no limit) and alignment.
 */
data class Text(
    val font: Font,
    val lineCount: Int,
    val align: Align,
) {
    enum class Align {
        START,
        CENTER,
        END,
    }
}
