/*
 * An entry's color, image URL, corner radius and elevation, with blur and glitter flags off by
 * default.
 */
package li.yapp.sdk.features.point2.domain.entity

data class EntryAppearance (
    val color: Int = android.graphics.Color.TRANSPARENT,
    val imageUrl: String = "",
    val blur: Boolean = false,
    val cornerRadius: Float = 0F,
    val elevation: Float = 0F,
    val glitter: Boolean = false
)
