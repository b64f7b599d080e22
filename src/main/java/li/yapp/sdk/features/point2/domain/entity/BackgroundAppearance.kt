/*
 * Background color, image URLs and movie URL; the color defaults to transparent.
 */
package li.yapp.sdk.features.point2.domain.entity

data class BackgroundAppearance (
    val color: Int = android.graphics.Color.TRANSPARENT,
    val imageUrls: List<String> = emptyList(),
    val movieUrl: String = "",
)
